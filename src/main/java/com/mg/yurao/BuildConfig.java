package com.mg.yurao;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.subtitle.voice";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "google";
    public static final int    VERSION_CODE = 120;
    public static final String VERSION_NAME = "1.2.0";
    public static final String SCHEMA_VERSION = "1";
    public static final boolean DEBUG = false;
    public static final boolean ENABLED = true;
}
