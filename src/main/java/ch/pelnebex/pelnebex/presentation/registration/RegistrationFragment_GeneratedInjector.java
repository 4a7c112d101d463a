/*
 * Declares the single entry point that receives a RegistrationFragment for dependency injection.
 */
package ch.pelnebex.pelnebex.presentation.registration;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
