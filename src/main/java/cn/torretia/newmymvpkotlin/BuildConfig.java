package cn.torretia.newmymvpkotlin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sqn.aclock";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 550;
  public static final String VERSION_NAME = "5.4.550";
  public static final boolean isRelease = true;
}
