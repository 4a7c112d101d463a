/*
 * Declares the factory that Hilt's worker support uses to build TextResourcesWorker from a Context
 * and WorkerParameters.
 */
package ch.pelnebex.pelnebex.data.services.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TextResourcesWorker_AssistedFactory extends WorkerAssistedFactory<TextResourcesWorker> {
}
