/*
 * Builds a RapidApiTranslator fixed to type 30 and state key UNDERGROUND_TRANSLATE_STATE, keyed by
 * TranslateUtils.getUndergroundApiKey at construction.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 30: TranslateUtils' "UnderGround Rapid" engine.
 */
public class NiuTransTranslator extends RapidApiTranslator {
    public NiuTransTranslator(Context context) {
        super(context, 30, "NiuTrans", "UNDERGROUND_TRANSLATE_STATE", TranslateUtils.getUndergroundApiKey(context));
    }
}
