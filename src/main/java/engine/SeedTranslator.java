/*
 * Builds a MicrosoftApiTranslator fixed to type 15 and state key MICROSOFT_TRANSLATE_STATE, using
 * TranslateUtils.getMicrosoftApiKey2 as its subscription key.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 15: TranslateUtils' "Microsoft" engine (the free key).
 */
public class SeedTranslator extends MicrosoftApiTranslator {
    public SeedTranslator(Context context) {
        super(context, 15, "Seed", "MICROSOFT_TRANSLATE_STATE", TranslateUtils.getMicrosoftApiKey2(context));
    }
}
