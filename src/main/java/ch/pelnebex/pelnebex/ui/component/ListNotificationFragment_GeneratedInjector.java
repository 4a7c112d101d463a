/*
 * Declares the single method that supplies a ListNotificationFragment's injected members.
 */
package ch.pelnebex.pelnebex.ui.component;

public interface ListNotificationFragment_GeneratedInjector {
  void injectListNotificationFragment(ListNotificationFragment listNotificationFragment);
}
