package engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.base.PreferenceHelper;
import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ApiExceptionMapper;
import com.mg.translation.LanguageRepository;
import com.mg.translation.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.translate.BaseTranslator;
import app.translate.TranslateCallback;
import app.translate.TranslateRequest;
import language.LanguageItem;

/**
 * What every engine that calls a translation service shares: its type number, name, languages and
 * cooldown pref, the service address (the server_url setting), and how an outcome is reported.
 * Each service's own form lives in one subclass (Baidu, Youdao, MyMemory, Google, Microsoft,
 * Rapid); the engines the factory names only choose one of them and their key. Results arrive on
 * the main thread.
 */
public abstract class HttpTranslator extends BaseTranslator {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    private final int type;
    private final String name;
    private final String stateKey;
    private final List<LanguageItem> languages = new ArrayList<>();

    /**
     * @param stateKey the pref TranslateUtils reads to keep this engine out of selection for a
     *                 while; null for an engine that has none
     */
    protected HttpTranslator(Context context, int type, String name, String stateKey) {
        this.context = context;
        this.type = type;
        this.name = name;
        this.stateKey = stateKey;
        for (LanguageItem item : LanguageRepository.getInstance(context).getLanguageItems()) {
            if (!"Auto".equals(item.getCode())) {
                languages.add(item);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public List<LanguageItem> getSupportLanguage() {
        return languages;
    }

    @Override
    public void translate(TranslateRequest request, TranslateCallback callback) {
        String from = code(request.getSourceLanguage());
        String to = code(request.getTargetLanguage());
        MAIN.post(() -> send(request, from, to, callback));
    }

    /** Sends the text in this service's form; runs on the main thread. */
    protected abstract void send(TranslateRequest request, String from, String to, TranslateCallback callback);

    /**
     * The service's code for a language key: its ISO code ("auto" for "Auto", and for a request
     * that names no source); a service whose codes differ from ISO overrides it.
     */
    protected String code(String label) {
        if (label == null) {
            return "auto";
        }
        for (LanguageItem item : LanguageRepository.getInstance(context).getLanguageItems()) {
            if (item.getCode().equals(label)) {
                return item.getAlias();
            }
        }
        return label;
    }

    protected String baseUrl() {
        return context.getString(R.string.server_url) + "/";
    }

    protected void onTranslated(TranslateRequest request, TranslateCallback callback, String text) {
        request.setResult(text);
        callback.onResult(request, false);
    }

    /**
     * A request the service refused (a pair it lacks) is reported as it is. Any other failure
     * (network, account, quota) marks this engine's cooldown and hands the request to the next
     * engine; when this engine was already passed over for this request, the chain has run out and
     * the failure is reported.
     */
    protected void onFailed(TranslateRequest request, TranslateCallback callback, int code, String message, boolean refused) {
        List<Integer> tried = request.getExcludedEngines();
        if (refused || (tried != null && tried.contains(type))) {
            callback.onFail(code, message);
            return;
        }
        if (stateKey != null) {
            PreferenceHelper.getInstance(context).putLong(stateKey, System.currentTimeMillis());
        }
        translateWithFallback(context, request, callback);
    }

    /**
     * Runs a call whose reply is plain JSON and reads the translation with reader. An HTTP 400 is
     * the service refusing the request; other statuses, network errors and unreadable replies are
     * failures of the engine.
     */
    protected <T> void call(Single<T> single, TranslateRequest request, TranslateCallback callback, Function<T, String> reader) {
        single.map(reader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> onTranslated(request, callback, text), e -> {
                    ApiException ex = ApiExceptionMapper.map(e);
                    onFailed(request, callback, ex.getCode(), ex.getMessage(), ex.getCode() == 400);
                });
    }
}
