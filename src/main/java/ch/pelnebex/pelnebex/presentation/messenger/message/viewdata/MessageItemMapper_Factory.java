/*
 * Supplies MessageItemMapper objects, which need no dependencies: get() and newInstance() each
 * build a new mapper, while create() returns one shared factory kept in a lazily initialized
 * holder class.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata;

import dagger.internal.Factory;

public final class MessageItemMapper_Factory implements Factory<MessageItemMapper> {
  @Override
  public MessageItemMapper get() {
    return newInstance();
  }

  public static MessageItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageItemMapper newInstance() {
    return new MessageItemMapper();
  }

  private static final class InstanceHolder {
    private static final MessageItemMapper_Factory INSTANCE = new MessageItemMapper_Factory();
  }
}
