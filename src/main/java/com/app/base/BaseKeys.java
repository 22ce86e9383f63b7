package com.app.base;

/**
 * Keys of prefs shared by the language pickers.
 */
public class BaseKeys {
    /** True until the auto-detect tip has been shown once. */
    public static final String AUTO_LATIN_TIPS_SHOWN = "AUTO_LATIN_TIPS_SHOWN";
}
