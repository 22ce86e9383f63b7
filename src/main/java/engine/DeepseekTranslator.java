/*
 * Engine type 8, named "DeepSeek", sends through GoogleApiTranslator with its own state and
 * last-use keys.
 */
package engine;

import android.content.Context;

/**
 * Engine 8: TranslateUtils' "Google client" engine.
 */
public class DeepseekTranslator extends GoogleApiTranslator {
    public DeepseekTranslator(Context context) {
        super(context, 8, "DeepSeek", "GOOGLE_FREE_CLIENT_STATE_NEW", "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME");
    }
}
