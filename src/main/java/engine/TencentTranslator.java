/*
 * Builds a RapidApiTranslator fixed to type 14 and state key DEEP_TRANSLATE_STATE, keyed by
 * TranslateUtils.getDeepApiKey when constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 14: TranslateUtils' "Deep Rapid" engine.
 */
public class TencentTranslator extends RapidApiTranslator {
    public TencentTranslator(Context context) {
        super(context, 14, "Tencent", "DEEP_TRANSLATE_STATE", TranslateUtils.getDeepApiKey(context));
    }
}
