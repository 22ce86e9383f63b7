package engine;

import android.content.Context;

/**
 * Engine 21: the engine selectBestEngine falls to last; the keyless Google endpoint.
 */
public class LingSeAiTranslator extends GoogleApiTranslator {
    public LingSeAiTranslator(Context context) {
        super(context, 21, "LingSe AI", null, null);
    }
}
