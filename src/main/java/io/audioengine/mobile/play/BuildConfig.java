package io.audioengine.mobile.play;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.audioengine.mobile.play";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "android";
  public static final String AUDIO_ENGINE_ROOT = "https://api.vendor.example/";
  public static final String AUDIO_ENGINE_API_VERSION = "v4";
}
