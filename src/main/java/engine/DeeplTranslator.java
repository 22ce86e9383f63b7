/*
 * Engine type 19, named "DeepL", uses RapidApiTranslator with the plus API key read once when
 * constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 19: TranslateUtils' "Plus Rapid" engine.
 */
public class DeeplTranslator extends RapidApiTranslator {
    public DeeplTranslator(Context context) {
        super(context, 19, "DeepL", "PLUS_TRANSLATE_STATE", TranslateUtils.getPlusApiKey(context));
    }
}
