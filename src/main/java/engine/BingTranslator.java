/*
 * Engine type 2, named "Bing", sends through GoogleApiTranslator's keyless endpoint with its own
 * state and last-use keys.
 */
package engine;

import android.content.Context;

/**
 * Engine 2: TranslateUtils' "Google free" engine.
 */
public class BingTranslator extends GoogleApiTranslator {
    public BingTranslator(Context context) {
        super(context, 2, "Bing", "GOOGLE_FREE_TRANSLATE_STATE_NEW", "GOOGLE_TRANSLATE_LAST_USER_TIME");
    }
}
