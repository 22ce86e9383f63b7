/*
 * Builds a RapidApiTranslator fixed to type 28 and state key ZEPHYR_TRANSLATE_STATE, keyed by
 * TranslateUtils.getZephyrApiKey when constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 28: TranslateUtils' "Zephyr Rapid" engine.
 */
public class TextNetTranslator extends RapidApiTranslator {
    public TextNetTranslator(Context context) {
        super(context, 28, "TextNet", "ZEPHYR_TRANSLATE_STATE", TranslateUtils.getZephyrApiKey(context));
    }
}
