/*
 * Declares the Dagger hook that injects fields into MyInstanceIDService.
 */
package ch.pelnebex.pelnebex.notification;

public interface MyInstanceIDService_GeneratedInjector {
  void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService);
}
