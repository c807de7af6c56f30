package com.renralia.renraliaApp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renralia.renraliaApp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "servertest";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.2";
  public static final String BASE_URL = "https://api.app-backend.example/api";
}
