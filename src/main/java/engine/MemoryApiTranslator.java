/*
 * Turns a source code, a target code and a text into MyMemory GET parameters and sends them
 * through a long-timeout Retrofit service. The observed reply goes to onTranslated when it carries
 * text, and to onFailed with its code otherwise. Subclasses supply only the type, name and state
 * key.
 */
package engine;

import android.content.Context;

import com.app.base.RequestUtils;
import com.mg.base.http.http.RetrofitClient;
import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.http.req.MemoryTranslateReq;
import com.mg.translation.http.tranlsate.me.MeTranslateHttpSingleObserver;
import com.mg.translation.http.tranlsate.me.MeTranslateService;

import app.translate.TranslateCallback;
import app.translate.TranslateRequest;

/**
 * MyMemory's keyless API: GET get?q=&langpair=from|to&de=. It needs the source language, so it
 * takes no "Auto" source.
 */
public abstract class MemoryApiTranslator extends HttpTranslator {
    /** MyMemory's status for a request it will not translate, such as a language pair it lacks. */
    private static final int REFUSED = 403;

    protected MemoryApiTranslator(Context context, int type, String name, String stateKey) {
        super(context, type, name, stateKey);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public BaseReq createRequest(String fcode, String tcode, String text) {
        MemoryTranslateReq req = new MemoryTranslateReq();
        req.setQ(text);
        // The pair joins the two codes with a bar, so "en" and "es" give "en|es"; q carries the
        // text unchanged.
        req.setLangpair(fcode + "|" + tcode);
        return req;
    }

    @Override
    protected void send(TranslateRequest request, String from, String to, TranslateCallback callback) {
        MeTranslateService service = RetrofitClient.getInstance().createLongTimeoutService(baseUrl(), MeTranslateService.class);
        BaseReq req = createRequest(from, to, request.getText());
        new MeTranslateHttpSingleObserver().request(service.translate(RequestUtils.toParamMap(req))).get().observeForever(result -> {
            // A success with no translated text still counts as a failure.
            if (result.isSuccess() && result.getTranslatedText() != null) {
                onTranslated(request, callback, result.getTranslatedText());
            } else {
                // The last argument is true only for status 403, MyMemory's refusal; any other
                // code, or a success without text, passes false.
                onFailed(request, callback, result.getCode(), result.getErrorMessage(), result.getCode() == REFUSED);
            }
        });
    }
}
