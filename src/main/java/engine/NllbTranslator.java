/*
 * Builds a RapidApiTranslator fixed to type 18 and state key AI_TRANSLATE_STATE, keyed by
 * TranslateUtils.getAiApiKey.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 18: TranslateUtils' "Ai Rapid" engine.
 */
public class NllbTranslator extends RapidApiTranslator {
    public NllbTranslator(Context context) {
        super(context, 18, "NLLB", "AI_TRANSLATE_STATE", TranslateUtils.getAiApiKey(context));
    }
}
