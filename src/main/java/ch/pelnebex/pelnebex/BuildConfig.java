package ch.pelnebex.pelnebex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.pelnebex.pelnebex";
  public static final String BUILD_TYPE = "live";
  public static final String FLAVOR = "pelnebex";
  public static final int VERSION_CODE = 531826;
  public static final String VERSION_NAME = "7.22.0";
  public static final String APP_CENTER_APP_SECRET = "";
  public static final int HISTORY_LIST_SIZE = 10;
}
