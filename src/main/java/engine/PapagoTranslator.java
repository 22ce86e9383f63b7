/*
 * Builds a RapidApiTranslator fixed to type 11 and state key TRANSLO_TRANSLATE_STATE, keyed by
 * TranslateUtils.getNlpApiKey when constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 11: TranslateUtils' "Translators Rapid" engine.
 */
public class PapagoTranslator extends RapidApiTranslator {
    public PapagoTranslator(Context context) {
        super(context, 11, "Papago", "TRANSLO_TRANSLATE_STATE", TranslateUtils.getNlpApiKey(context));
    }
}
