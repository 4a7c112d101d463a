/*
 * Dagger factory for InjectViewModelFactory, generic over the ViewModel type T: it stores a
 * provider of T, and each get() wraps that same provider in a new InjectViewModelFactory.
 */
package ch.pelnebex.pelnebex.presentation.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectViewModelFactory_Factory<T extends ViewModel> implements Factory<InjectViewModelFactory<T>> {
  private final Provider<T> viewModelProvider;

  public InjectViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public InjectViewModelFactory<T> get() {
    // The provider itself is passed on, not provider.get(), so no ViewModel is created here.
    return newInstance(viewModelProvider);
  }

  public static <T extends ViewModel> InjectViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new InjectViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> InjectViewModelFactory<T> newInstance(
      Provider<T> viewModelProvider) {
    return new InjectViewModelFactory<T>(viewModelProvider);
  }
}
