package it.evdetec.besmart;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "it.evdetec.MoveEcoSharing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "1.1.8";
  public static final String BASE_URL = System.getProperty("besmart.base_url", "https://backend.example/");
  public static final String DEVICE_TYPE = "android";
  public static final String CLIENT_ID = "CLIENT_ID_PLACEHOLDER";
  public static final String CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";
  public static final String CLIENT_ID_GHOST = "CLIENT_ID_GHOST_PLACEHOLDER";
  public static final String CLIENT_SECRET_GHOST = "CLIENT_SECRET_GHOST_PLACEHOLDER";
  public static final String AUTH_TYPE = "Bearer";
  public static final String TEST_EMAIL = "";
  public static final String TEST_PASSWORD = "";
}
