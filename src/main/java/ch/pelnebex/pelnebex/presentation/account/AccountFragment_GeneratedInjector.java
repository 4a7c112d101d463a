/*
 * Declares a single method that injects dependencies into a given AccountFragment instance.
 */
package ch.pelnebex.pelnebex.presentation.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
