package engine;

import android.content.Context;

/**
 * Engine 9: TranslateUtils' "Baidu" engine of the VIP chain.
 */
public class ChatGptTranslator extends BaiduApiTranslator {
    public ChatGptTranslator(Context context) {
        super(context, 9, "ChatGPT", "BD_TRANSLATE_STATE");
    }
}
