/*
 * Signs each Youdao request and sends it as parameters through a long-timeout Retrofit service,
 * then maps the reply to onTranslated or onFailed. The app key and secret are read from
 * TranslateUtils on every send, not kept per instance. code() rewrites the Chinese ISO codes that
 * the parent returns into Youdao's own.
 */
package engine;

import android.content.Context;

import com.mg.base.http.http.RetrofitClient;
import com.mg.translation.R;
import com.mg.translation.http.SignUtils;
import com.mg.translation.http.tranlsate.youdao.YoudaoTranslateHttpSingleObserver;
import com.mg.translation.http.tranlsate.youdao.YoudaoTranslateService;
import com.mg.translation.utils.TranslateUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.translate.TranslateCallback;
import app.translate.TranslateRequest;

/**
 * Youdao's text translation API (signType v3): sign = SHA-256(appKey + input + salt + curtime +
 * secret), where input is TranslateUtils.abbreviateLongText(q).
 */
public abstract class YoudaoApiTranslator extends HttpTranslator {
    /** Youdao's error for a language it does not translate. */
    private static final int UNSUPPORTED_LANGUAGE = 102;

    protected YoudaoApiTranslator(Context context, int type, String name, String stateKey) {
        super(context, type, name, stateKey);
    }

    @Override
    protected String code(String label) {
        // Only the two Chinese codes change: "zh-CN" becomes "zh-CHS", "zh-TW" becomes "zh-CHT",
        // and "en" stays "en".
        String iso = super.code(label);
        return "zh-CN".equals(iso) ? "zh-CHS" : "zh-TW".equals(iso) ? "zh-CHT" : iso;
    }

    @Override
    protected void send(TranslateRequest request, String from, String to, TranslateCallback callback) {
        String appKey = TranslateUtils.getYdApiKey(context);
        // A fresh random salt per request makes each signature differ even for the same text.
        String salt = UUID.randomUUID().toString();
        // Seconds since the epoch; the same string goes into the parameters and the signature.
        String curtime = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> params = new HashMap<>();
        params.put("q", request.getText());
        params.put("from", from);
        params.put("to", to);
        params.put("appKey", appKey);
        params.put("salt", salt);
        params.put("curtime", curtime);
        params.put("signType", "v3");
        // The signature covers the abbreviated text while q carries the full one. The appKey, salt
        // and curtime hashed here must be the exact values put above, or the signature will not
        // match.
        params.put("sign", SignUtils.sha256(appKey + TranslateUtils.abbreviateLongText(request.getText())
                + salt + curtime + TranslateUtils.getAppSecretKey(context)));
        YoudaoTranslateService service = RetrofitClient.getInstance().createLongTimeoutService(baseUrl(), YoudaoTranslateService.class);
        new YoudaoTranslateHttpSingleObserver().request(service.translate(params)).get().observeForever(result -> {
            // Success needs error code 0 and a non-empty translation list; several entries are
            // joined with newlines, so ["Hola", "mundo"] gives "Hola\nmundo".
            if (result.getErrorCode() == 0 && result.getTranslation() != null && !result.getTranslation().isEmpty()) {
                onTranslated(request, callback, String.join("\n", result.getTranslation()));
            } else {
                // The message is always the app's generic error string, not Youdao's; the final
                // flag is true only for code 102.
                onFailed(request, callback, result.getErrorCode(), context.getString(R.string.translate_error_str),
                        result.getErrorCode() == UNSUPPORTED_LANGUAGE);
            }
        });
    }
}
