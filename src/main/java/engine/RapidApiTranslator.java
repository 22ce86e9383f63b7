package engine;

import android.content.Context;

import com.mg.base.http.http.RetrofitClient;
import com.mg.translation.http.tranlsate.rapid.RapidTranslateService;

import java.util.HashMap;
import java.util.Map;

import app.translate.TranslateCallback;
import app.translate.TranslateRequest;

/**
 * The translation APIs bought through RapidAPI, each under its own key from the config provider;
 * an "Auto" source leaves out source, so the service detects it.
 */
public abstract class RapidApiTranslator extends HttpTranslator {
    private final String key;

    protected RapidApiTranslator(Context context, int type, String name, String stateKey, String key) {
        super(context, type, name, stateKey);
        this.key = key;
    }

    @Override
    protected void send(TranslateRequest request, String from, String to, TranslateCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("q", request.getText());
        params.put("target", to);
        if (!"auto".equals(from)) {
            params.put("source", from);
        }
        RapidTranslateService service = RetrofitClient.getInstance().createLongTimeoutService(baseUrl(), RapidTranslateService.class);
        call(service.translate(key, params), request, callback, reply -> reply.getAsJsonObject("data")
                .getAsJsonArray("translations").get(0).getAsJsonObject().get("translatedText").getAsString());
    }
}
