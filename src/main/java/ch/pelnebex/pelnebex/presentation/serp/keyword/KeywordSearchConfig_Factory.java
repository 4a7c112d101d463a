/*
 * Supplies KeywordSearchConfig objects through Dagger's Factory interface. One shared factory
 * object serves every caller, and each get call builds a new config.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword;

import dagger.internal.Factory;

public final class KeywordSearchConfig_Factory implements Factory<KeywordSearchConfig> {
  @Override
  public KeywordSearchConfig get() {
    return newInstance();
  }

  public static KeywordSearchConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordSearchConfig newInstance() {
    return new KeywordSearchConfig();
  }

  /**
   * Holds the single factory, built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final KeywordSearchConfig_Factory INSTANCE = new KeywordSearchConfig_Factory();
  }
}
