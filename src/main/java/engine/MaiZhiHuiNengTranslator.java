package engine;

import android.content.Context;

/**
 * Engine 22: the translate_type choice that puts Youdao (23) into the VIP chain; Youdao's API itself.
 */
public class MaiZhiHuiNengTranslator extends YoudaoApiTranslator {
    public MaiZhiHuiNengTranslator(Context context) {
        super(context, 22, "MaiZhiHuiNeng", "YOUDAO_TRANSLATE_STATE");
    }
}
