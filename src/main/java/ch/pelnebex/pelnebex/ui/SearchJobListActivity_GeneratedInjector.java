/*
 * Declares the method through which Hilt's activity component injects dependencies into
 * SearchJobListActivity, tied to that class and installed in ActivityComponent.
 */
package ch.pelnebex.pelnebex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchJobListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchJobListActivity_GeneratedInjector {
  void injectSearchJobListActivity(SearchJobListActivity searchJobListActivity);
}
