/*
 * Builds a MemoryApiTranslator fixed to type 4, with MEMORY_TRANSLATE_STATE as its state key and
 * no key.
 */
package engine;

import android.content.Context;

/**
 * Engine 4: TranslateUtils' "Memory" engine.
 */
public class PrivateTranslator extends MemoryApiTranslator {
    public PrivateTranslator(Context context) {
        super(context, 4, "Private", "MEMORY_TRANSLATE_STATE");
    }
}
