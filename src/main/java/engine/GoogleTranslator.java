package engine;

import android.content.Context;

/**
 * Engine 16: the last engine of the VIP chain and translateWithDefaultEngine's; Baidu's API with the Baidu account.
 */
public class GoogleTranslator extends BaiduApiTranslator {
    public GoogleTranslator(Context context) {
        super(context, 16, "Google", null);
    }
}
