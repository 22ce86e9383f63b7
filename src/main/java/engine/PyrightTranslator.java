/*
 * Builds a RapidApiTranslator fixed to type 29 and state key JUSTMOBI_TRANSLATE_STATE, keyed by
 * TranslateUtils.getJustMobiApiKey when constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 29: TranslateUtils' "JustMobi Rapid" engine.
 */
public class PyrightTranslator extends RapidApiTranslator {
    public PyrightTranslator(Context context) {
        super(context, 29, "Pyright", "JUSTMOBI_TRANSLATE_STATE", TranslateUtils.getJustMobiApiKey(context));
    }
}
