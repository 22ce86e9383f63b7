/*
 * Builds a RapidApiTranslator fixed to type 32 and state key WEBSITE_PLUS_TRANSLATE_STATE, keyed
 * by TranslateUtils.getWebsitePlusApiKey when constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 32: TranslateUtils' "WebsitePlus Rapid" engine.
 */
public class VolcanoEngineTranslator extends RapidApiTranslator {
    public VolcanoEngineTranslator(Context context) {
        super(context, 32, "Volcano Engine", "WEBSITE_PLUS_TRANSLATE_STATE", TranslateUtils.getWebsitePlusApiKey(context));
    }
}
