package ch.tutti;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.marketplace.marketplace";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "marketplaceLive";
  public static final int VERSION_CODE = 40011251;
  public static final String VERSION_NAME = "9.2.1";
  public static final String DEEPLINK_APP_SCHEME = "marketplace";
  public static final String DEEPLINK_LIVE_WWW_HOST = "www.marketplace.example";
  public static final String IMAGE_PICKER_ALBUM_NAME = "marketplace";
  public static final String ZENDESK_BASE_URL = "https://www.marketplace-help.example";
  public static final String ZENDESK_ID_AI_RULES = "12502472466322";
  public static final String ZENDESK_ID_EXPLAIN_PAYMENT = "12621585111186";
  public static final String ZENDESK_ID_PRIVACY_POLICY = "12502386321682";
  public static final String ZENDESK_ID_SAFETY_INFO = "14600426893970";
  public static final String ZENDESK_ID_TERMS_AND_CONDITIONS = "12502178409106";
  public static final String FLAVOR_classifiedsProduct = "marketplace";
  public static final String FLAVOR_environment = "live";
}
