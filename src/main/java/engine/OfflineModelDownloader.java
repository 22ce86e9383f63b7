package engine;

import android.content.Context;

import com.mg.translation.R;

import app.translate.BaseTranslator;
import app.translate.TranslateCallback;
import app.translate.TranslateRequest;

/**
 * Type 3: the downloader of on-device translation models, which the factory also hands out as a
 * Translator. No model ships with the app, so it offers no language and refuses to translate.
 */
public class OfflineModelDownloader extends BaseTranslator {
    private final Context context;

    public OfflineModelDownloader(Context context) {
        this.context = context;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getName() {
        return "Offline";
    }

    @Override
    public void translate(TranslateRequest request, TranslateCallback callback) {
        callback.onFail(-1, context.getString(R.string.translate_error_str));
    }
}
