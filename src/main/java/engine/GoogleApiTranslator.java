/*
 * Sends the text to the gtx client endpoint as query parameters and rebuilds the translation from
 * the reply's sentence arrays; parsing and error handling run through HttpTranslator.call.
 */
package engine;

import android.content.Context;

import com.app.base.PreferenceHelper;
import com.google.gson.JsonElement;
import com.mg.base.http.http.RetrofitClient;
import com.mg.translation.http.tranlsate.google.GoogleTranslateService;

import java.util.HashMap;
import java.util.Map;

import app.translate.TranslateCallback;
import app.translate.TranslateRequest;

/**
 * Google's keyless web endpoint. Each use is stamped under lastUseKey, which TranslateUtils reads
 * to keep the calls at least GOOGLE_MIN_INTERVAL_MS apart.
 */
public abstract class GoogleApiTranslator extends HttpTranslator {
    private final String lastUseKey;

    protected GoogleApiTranslator(Context context, int type, String name, String stateKey, String lastUseKey) {
        super(context, type, name, stateKey);
        this.lastUseKey = lastUseKey;
    }

    @Override
    protected void send(TranslateRequest request, String from, String to, TranslateCallback callback) {
        // The stamp is written before the request goes out, so failed calls count too; a null key
        // skips it.
        if (lastUseKey != null) {
            PreferenceHelper.getInstance(context).putLong(lastUseKey, System.currentTimeMillis());
        }
        Map<String, String> params = new HashMap<>();
        params.put("client", "gtx");
        params.put("sl", from);
        params.put("tl", to);
        params.put("dt", "t");
        params.put("q", request.getText());
        GoogleTranslateService service = RetrofitClient.getInstance().createLongTimeoutService(baseUrl(), GoogleTranslateService.class);
        call(service.translate(params), request, callback, reply -> {
            StringBuilder sb = new StringBuilder();
            // The reply's first element lists sentences, each starting with its translated text;
            // these are joined with no separator, e.g. [["Hola ","Hello "],["mundo","world"]]
            // gives "Hola mundo". A reply of another shape throws here and is reported as a
            // failure.
            for (JsonElement sentence : reply.get(0).getAsJsonArray()) {
                sb.append(sentence.getAsJsonArray().get(0).getAsString());
            }
            return sb.toString();
        });
    }
}
