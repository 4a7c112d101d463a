/*
 * Declares a single method that injects dependencies into a given AccountActivity instance.
 */
package ch.pelnebex.pelnebex.presentation.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
