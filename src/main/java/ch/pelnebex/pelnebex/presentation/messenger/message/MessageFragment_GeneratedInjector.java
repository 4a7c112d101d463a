/*
 * Declares the single method through which a MessageFragment is handed over to have its fields
 * injected.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
