package com.mg.subtitle.utils;

import com.mg.yurao.BuildConfig;

/**
 * Constants of the app.
 */
public class AppConstants {
    /** The published package; the genuine-copy check and the market links use it. */
    public static final String appPackageName = BuildConfig.APPLICATION_ID;
    /**
     * The signature hash of the release certificate. It is not part of this tree, so the
     * genuine-copy check stays in force against every other certificate.
     */
    public static final String appHash = "";

    public static final String loadConfigTimeKey = "load_config_time";
    public static final String loadConfigVersionKey = "load_config_version";

    public static final String payAgreeUrl = "https://www.app.example/terms.html";
    public static final String privacyPayUrl = "https://www.app.example/privacy.html";
}
