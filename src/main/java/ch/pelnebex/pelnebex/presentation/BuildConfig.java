package ch.pelnebex.pelnebex.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ch.pelnebex.pelnebex.presentation";

  public static final String BUILD_TYPE = "live";
}
