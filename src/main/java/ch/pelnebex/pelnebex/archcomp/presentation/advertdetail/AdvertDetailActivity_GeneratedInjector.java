/*
 * Declares the entry point through which Hilt's activity component injects AdvertDetailActivity;
 * Hilt_AdvertDetailActivity casts its component to this interface and calls it once, from its
 * context-available listener.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvertDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdvertDetailActivity_GeneratedInjector {
  /**
   * Installed in ActivityComponent, so AdvertDetailActivity is injected from activity-scoped bindings.
   */
  void injectAdvertDetailActivity(AdvertDetailActivity advertDetailActivity);
}
