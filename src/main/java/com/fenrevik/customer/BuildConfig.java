package com.fenrevik.customer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenrevik.customer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yummyProductionGms";
  public static final int VERSION_CODE = 23101;
  public static final String VERSION_NAME = "3.20.44";
  public static final String FLAVOR_app = "yummy";
  public static final String FLAVOR_environment = "production";
  public static final String ASSETS_DOMAIN = "https://assets.cdn.example/images/";
  public static final String FLAVOR_service = "gms";
}
