/*
 * Sends one text to Microsoft Translator v3 as a JSON array holding a single {"Text": ...} object,
 * with api-version 3.0 and the target in the query, and reads the first translation back through
 * the shared call helper.
 */
package engine;

import android.content.Context;

import com.mg.base.http.http.RetrofitClient;
import com.mg.translation.http.tranlsate.microsoft.MicrosoftTranslateService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.translate.TranslateCallback;
import app.translate.TranslateRequest;

/**
 * Microsoft Translator v3 with a subscription key; an "Auto" source leaves out from, so the
 * service detects it.
 */
public abstract class MicrosoftApiTranslator extends HttpTranslator {
    /**
     * Passed to service.translate as its first argument; fixed when the subclass is built, so a
     * key changed later is not seen by this instance.
     */
    private final String key;

    protected MicrosoftApiTranslator(Context context, int type, String name, String stateKey, String key) {
        super(context, type, name, stateKey);
        this.key = key;
    }

    @Override
    protected void send(TranslateRequest request, String from, String to, TranslateCallback callback) {
        Map<String, String> query = new HashMap<>();
        query.put("api-version", "3.0");
        query.put("to", to);
        if (!"auto".equals(from)) {
            query.put("from", from);
        }
        MicrosoftTranslateService service = RetrofitClient.getInstance().createLongTimeoutService(baseUrl(), MicrosoftTranslateService.class);
        // The reply is walked as [0].translations[0].text, so
        // [{"translations":[{"text":"Hola","to":"es"}]}] yields "Hola"; later entries are ignored.
        call(service.translate(key, query, Collections.singletonList(Collections.singletonMap("Text", request.getText()))),
                request, callback, reply -> reply.get(0).getAsJsonObject().getAsJsonArray("translations")
                        .get(0).getAsJsonObject().get("text").getAsString());
    }
}
