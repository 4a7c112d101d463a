/*
 * Fills the manager field of an already created CategoryFilterFragment. injectMembers() takes one
 * value from the stored Manager provider on each call and passes it to the static injectManager().
 */
package ch.pelnebex.pelnebex.presentation.serp.category;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFilterFragment_MembersInjector implements MembersInjector<CategoryFilterFragment> {
  private final Provider<Manager> managerProvider;

  public CategoryFilterFragment_MembersInjector(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<CategoryFilterFragment> create(
      Provider<Manager> managerProvider) {
    return new CategoryFilterFragment_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(CategoryFilterFragment instance) {
    injectManager(instance, managerProvider.get());
  }

  /**
   * Writes the field from outside the fragment, so manager must stay non-private and non-final for
   * this assignment to compile.
   */
  public static void injectManager(CategoryFilterFragment instance, Manager manager) {
    instance.manager = manager;
  }
}
