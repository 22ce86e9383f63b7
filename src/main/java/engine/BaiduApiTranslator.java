/*
 * Translates through Baidu's API. translate maps the two language keys to Baidu codes with code;
 * send then signs the request, posts it, and reports either the joined translations or the error
 * code. Error 58001 is passed on as a refusal, so it reaches the callback directly; any other
 * failure goes through onFailed's cooldown and fallback.
 */
package engine;

import android.content.Context;

import com.mg.base.http.http.RetrofitClient;
import com.mg.translation.http.SignUtils;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpSingleObserver;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateService;
import com.mg.translation.translate.vo.TransResultBean;
import com.mg.translation.utils.TranslateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.translate.TranslateCallback;
import app.translate.TranslateRequest;

/**
 * Baidu's general translation API: q, from, to, appid, salt and sign = MD5(appid + q + salt +
 * secret), with the app id and secret from the config provider.
 */
public abstract class BaiduApiTranslator extends HttpTranslator {
    /** Baidu's error for a language direction it does not translate. */
    private static final int UNSUPPORTED_DIRECTION = 58001;

    /**
     * stateKey may be null, in which case a failure marks no cooldown.
     */
    protected BaiduApiTranslator(Context context, int type, String name, String stateKey) {
        super(context, type, name, stateKey);
    }

    @Override
    protected String code(String label) {
        // Starts from the shared ISO lookup and renames only where Baidu differs: "ja" becomes
        // "jp" and "zh-TW" becomes "cht", while "en" and "auto" pass through.
        String iso = super.code(label);
        switch (iso) {
            case "es": return "spa";
            case "fr": return "fra";
            case "ja": return "jp";
            case "ko": return "kor";
            case "zh-CN": return "zh";
            case "zh-TW": return "cht";
            case "ar": return "ara";
            case "vi": return "vie";
            default: return iso;
        }
    }

    @Override
    protected void send(TranslateRequest request, String from, String to, TranslateCallback callback) {
        String appId = TranslateUtils.getBaiduApiKey(context);
        // A fresh salt per request makes the signature differ each time, even for the same text.
        String salt = String.valueOf(TranslateUtils.getRandomInt(Integer.MAX_VALUE));
        Map<String, String> params = new HashMap<>();
        params.put("q", request.getText());
        params.put("from", from);
        params.put("to", to);
        params.put("appid", appId);
        params.put("salt", salt);
        // Signed over the raw text, before any URL encoding.
        params.put("sign", SignUtils.md5(appId + request.getText() + salt + TranslateUtils.getBaiduSecretKey(context)));
        BaiduTranslateService service = RetrofitClient.getInstance().createLongTimeoutService(baseUrl(), BaiduTranslateService.class);
        new BaiduTranslateHttpSingleObserver<List<TransResultBean>>().request(service.baiduTranslate(params)).get().observeForever(result -> {
            // A success with no segments is treated as a failure.
            if (result.isSuccess() && result.getData() != null && !result.getData().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (TransResultBean bean : result.getData()) {
                    // Joins each segment's dst with newlines, e.g. segments "Hello" and "World"
                    // give "Hello\nWorld".
                    sb.append(sb.length() == 0 ? "" : "\n").append(bean.getDst());
                }
                onTranslated(request, callback, sb.toString());
            } else {
                onFailed(request, callback, result.getErrorCode(), result.getErrorMsg(), result.getErrorCode() == UNSUPPORTED_DIRECTION);
            }
        });
    }
}
