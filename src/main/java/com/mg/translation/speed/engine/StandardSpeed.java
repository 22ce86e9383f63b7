/*
 * Defines recognition engine type 3. SpeedFactory returns it for 3 and for any number other than
 * 1, 2 and 4, and BaseSpeed does all the work.
 */
package com.mg.translation.speed.engine;

import android.content.Context;

import com.mg.translation.speed.base.BaseSpeed;

/**
 * Speech engine type 3 (speed_type 3): recognises every language of the speech lists.
 */
public class StandardSpeed extends BaseSpeed {
    /**
     * English is first, so findLanguage with flag set falls back to English for a key missing from
     * these seventeen.
     */
    private static final String[][] LANGUAGES = {
            {"English", "en"}, {"Chinese", "zh-CN"}, {"Traditional_Chinese", "zh-TW"}, {"Japanese", "ja"},
            {"Korean", "ko"}, {"French", "fr"}, {"German", "de"}, {"Spanish", "es"}, {"Russian", "ru"},
            {"Portuguese", "pt"}, {"Italian", "it"}, {"Thai", "th"}, {"Vietnamese", "vi"}, {"Arabic", "ar"},
            {"Indonesian", "id"}, {"Hindi", "hi"}, {"Turkish", "tr"}};

    public StandardSpeed(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getName() {
        return "Standard";
    }

    @Override
    protected String[][] getLanguages() {
        return LANGUAGES;
    }
}
