/*
 * Builds a RapidApiTranslator fixed to type 27 and state key AIBIT_TRANSLATE_STATE; its key is
 * read from TranslateUtils.getAibitApiKey when constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 27: TranslateUtils' "Aibit Rapid" engine.
 */
public class M2m100Translator extends RapidApiTranslator {
    public M2m100Translator(Context context) {
        super(context, 27, "M2M100", "AIBIT_TRANSLATE_STATE", TranslateUtils.getAibitApiKey(context));
    }
}
