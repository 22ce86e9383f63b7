/*
 * Builds a RapidApiTranslator fixed to type 26 and state key DEV_TRANSLATE_STATE, with the key
 * TranslateUtils.getDevApiKey returns at construction.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 26: TranslateUtils' "Dev Rapid" engine.
 */
public class Llama3Translator extends RapidApiTranslator {
    public Llama3Translator(Context context) {
        super(context, 26, "Llama 3", "DEV_TRANSLATE_STATE", TranslateUtils.getDevApiKey(context));
    }
}
