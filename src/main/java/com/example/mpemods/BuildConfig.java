package com.example.mpemods;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "minecraft.mk.mods.z4";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "z4_sirenv3";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0.3";
}
