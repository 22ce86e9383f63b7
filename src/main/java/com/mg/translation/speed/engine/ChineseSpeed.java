/*
 * Defines recognition engine type 2, which SpeedFactory builds for number 2; BaseSpeed does the
 * work, and this class only gives the type, a name and three languages.
 */
package com.mg.translation.speed.engine;

import android.content.Context;

import com.mg.translation.speed.base.BaseSpeed;

/**
 * Speech engine type 2 (speed_type 2): Chinese and English only.
 */
public class ChineseSpeed extends BaseSpeed {
    /**
     * Chinese is first, so it is the fallback when flag is set.
     */
    private static final String[][] LANGUAGES = {
            {"Chinese", "zh-CN"}, {"Traditional_Chinese", "zh-TW"}, {"English", "en"}};

    public ChineseSpeed(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getName() {
        return "Chinese";
    }

    @Override
    protected String[][] getLanguages() {
        return LANGUAGES;
    }
}
