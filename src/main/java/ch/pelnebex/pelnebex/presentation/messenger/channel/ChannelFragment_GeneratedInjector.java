/*
 * Declares the hook through which a component fills the injected fields of a ChannelFragment.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel;

public interface ChannelFragment_GeneratedInjector {
  void injectChannelFragment(ChannelFragment channelFragment);
}
