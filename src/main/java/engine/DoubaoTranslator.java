/*
 * Engine type 31, named "Doubao", uses MicrosoftApiTranslator with the Microsoft VIP API key read
 * once when constructed.
 */
package engine;

import android.content.Context;

import com.mg.translation.utils.TranslateUtils;

/**
 * Engine 31: TranslateUtils' "MicrosoftVip" engine.
 */
public class DoubaoTranslator extends MicrosoftApiTranslator {
    public DoubaoTranslator(Context context) {
        super(context, 31, "Doubao", "MICROSOFT_VIP_TRANSLATE_STATE", TranslateUtils.getMicrosoftVipApiKey(context));
    }
}
