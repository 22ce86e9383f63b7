package engine;

import android.content.Context;

/**
 * Engine 1: no selection rule names it; the keyless Google endpoint.
 */
public class FanyiGptTranslator extends GoogleApiTranslator {
    public FanyiGptTranslator(Context context) {
        super(context, 1, "FanyiGPT", null, null);
    }
}
