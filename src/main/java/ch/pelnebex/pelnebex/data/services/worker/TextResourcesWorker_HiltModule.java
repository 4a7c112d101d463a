/*
 * Adds the TextResourcesWorker assisted factory to the map of worker factories keyed by the
 * worker's full class name, so the key string must match that name exactly.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TextResourcesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ch.pelnebex.pelnebex.data.services.worker.TextResourcesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      TextResourcesWorker_AssistedFactory factory);
}
