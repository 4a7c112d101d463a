package ch.tutti.ad_insertion;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ch.tutti.ad_insertion";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "marketplaceLive";
  public static final String ZENDESK_ID_AI_RULES = "12502472466322";
  public static final String ZENDESK_ID_TERMS_AND_CONDITIONS = "12502178409106";
  public static final String FLAVOR_classifiedsProduct = "marketplace";
  public static final String FLAVOR_environment = "live";
}
