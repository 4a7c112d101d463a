/*
 * Declares the hook through which a Hilt component injects dependencies into a SpikeActivity.
 */
package ch.pelnebex.pelnebex.presentation.test;

public interface SpikeActivity_GeneratedInjector {
  void injectSpikeActivity(SpikeActivity spikeActivity);
}
