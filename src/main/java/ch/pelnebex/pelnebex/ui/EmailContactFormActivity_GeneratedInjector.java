/*
 * Entry point the component uses to fill the injected fields of the e-mail contact form activity.
 */
package ch.pelnebex.pelnebex.ui;

public interface EmailContactFormActivity_GeneratedInjector {
  void injectEmailContactFormActivity(EmailContactFormActivity emailContactFormActivity);
}
