package ch.pelnebex.pelnebex.presentation.feedback;

/**
 * Declares one injection entry point that takes a UserFeedbackActivity, for a component to
 * implement.
 */
public interface UserFeedbackActivity_GeneratedInjector {
  void injectUserFeedbackActivity(UserFeedbackActivity userFeedbackActivity);
}
