/*
 * Declares the method through which Hilt's component injects the members of
 * EmailContactFormActivity.
 */
package ch.pelnebex.pelnebex.presentation.emailcontact;

public interface EmailContactFormActivity_GeneratedInjector {
  void injectEmailContactFormActivity(EmailContactFormActivity emailContactFormActivity);
}
