package io.audioengine.mobile.listening;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.audioengine.mobile.listening";
  public static final String BUILD_TYPE = "release";
  public static final String DAILY_PLANET_VERSION = "v4";
  public static final String DAILY_PLANET_ROOT = "https://events.vendor.example/";
  public static final int DATABASE_VERSION = 2;
}
