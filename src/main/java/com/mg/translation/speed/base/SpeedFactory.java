package com.mg.translation.speed.base;

import android.content.Context;

/**
 * Builds the speech-recognition engine for a speed_type / LanguageItem.getEngine() number.
 */
public class SpeedFactory {
    public static BaseSpeed createSpeed(Context context, int engine) {
        return new BaseSpeed();
    }
}
