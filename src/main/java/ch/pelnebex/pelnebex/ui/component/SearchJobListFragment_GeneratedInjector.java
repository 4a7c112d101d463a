/*
 * Hilt entry point in the fragment component that exposes a method for filling a
 * SearchJobListFragment's injected fields.
 */
package ch.pelnebex.pelnebex.ui.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchJobListFragment_GeneratedInjector {
  void injectSearchJobListFragment(SearchJobListFragment searchJobListFragment);
}
