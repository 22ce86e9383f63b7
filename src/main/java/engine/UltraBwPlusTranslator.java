package engine;

import android.content.Context;

/**
 * Engine 23: TranslateUtils' "Youdao" engine of the VIP chain.
 */
public class UltraBwPlusTranslator extends YoudaoApiTranslator {
    public UltraBwPlusTranslator(Context context) {
        super(context, 23, "UltraBW Plus", "YD_TRANSLATE_STATE");
    }
}
