package com.mg.translation.speed.base;

import android.content.Context;

import com.mg.translation.speed.engine.AsianSpeed;
import com.mg.translation.speed.engine.ChineseSpeed;
import com.mg.translation.speed.engine.EnglishSpeed;
import com.mg.translation.speed.engine.StandardSpeed;

/**
 * Builds the speech-recognition engine for a speed_type / LanguageItem.getEngine() number; an
 * unknown number gets the default engine (speed_type 3).
 */
public class SpeedFactory {
    public static BaseSpeed createSpeed(Context context, int engine) {
        if (engine == 1) {
            return new EnglishSpeed(context);
        } else if (engine == 2) {
            return new ChineseSpeed(context);
        } else if (engine == 4) {
            return new AsianSpeed(context);
        }
        return new StandardSpeed(context);
    }
}
