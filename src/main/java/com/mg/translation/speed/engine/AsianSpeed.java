/*
 * Defines recognition engine type 4, which SpeedFactory builds for number 4; BaseSpeed does all
 * capture and sending, and this class only gives the type, a name and five languages.
 */
package com.mg.translation.speed.engine;

import android.content.Context;

import com.mg.translation.speed.base.BaseSpeed;

/**
 * Speech engine type 4 (speed_type 4): the East Asian languages and English.
 */
public class AsianSpeed extends BaseSpeed {
    /**
     * Chinese is first, so findLanguage with flag set falls back to Chinese.
     */
    private static final String[][] LANGUAGES = {
            {"Chinese", "zh-CN"}, {"Traditional_Chinese", "zh-TW"}, {"English", "en"}, {"Japanese", "ja"},
            {"Korean", "ko"}};

    public AsianSpeed(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getName() {
        return "Asian";
    }

    @Override
    protected String[][] getLanguages() {
        return LANGUAGES;
    }
}
