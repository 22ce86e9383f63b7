/*
 * Defines recognition engine type 1, which SpeedFactory builds for number 1; BaseSpeed does the
 * work.
 */
package com.mg.translation.speed.engine;

import android.content.Context;

import com.mg.translation.speed.base.BaseSpeed;

/**
 * Speech engine type 1 (speed_type 1): English only.
 */
public class EnglishSpeed extends BaseSpeed {
    /**
     * With one entry, any lookup with flag set resolves to English.
     */
    private static final String[][] LANGUAGES = {{"English", "en"}};

    public EnglishSpeed(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getName() {
        return "English";
    }

    @Override
    protected String[][] getLanguages() {
        return LANGUAGES;
    }
}
