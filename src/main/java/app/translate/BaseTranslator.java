/*
 * Default Translator whose translate does nothing and whose getters return null, 0 or true.
 * Language lookup rests on getSupportLanguage: findLanguage calls getIndexByLanguage, which
 * searches that list by LanguageItem equality. The two routing helpers check the network, then
 * obtain another engine through TranslateUtils and hand it the request and callback; when none is
 * found they reset translate states and fail through the callback.
 */
package app.translate;

import android.content.Context;

import com.mg.base.http.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

public class BaseTranslator implements Translator {
    @Override
    public void translate(TranslateRequest request, TranslateCallback callback) {
        // 默认不做实际翻译
    }

    @Override
    public BaseReq createRequest(String fcode, String tcode, String text) {
        return null;
    } // 空实现

    @Override
    public boolean isAvailable() {
        return true;
    }

    /* ================= 默认语言能力 ================= */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public List<LanguageItem> getSupportLanguage() {
        return null;
    }

    /**
     * 默认：flag 为 true 时，找不到也返回索引 0
     */
    @Override
    public int getIndexByLanguage(String ocrCode, boolean flag) {
        // With flag true a null or empty list still gives 0, so a caller asking for a fallback
        // gets the first slot.
        if (getSupportLanguage() == null || getSupportLanguage().size() == 0) {
            return flag ? 0 : -1;
        }

        // A probe holding only the code; indexOf compares with LanguageItem.equals, so matching
        // depends on how that class defines equality.
        LanguageItem target = new LanguageItem(ocrCode, 0, "");
        int index = getSupportLanguage().indexOf(target);

        // Example: code not found (index -1) with flag true gives 0, the first supported language;
        // with flag false the -1 is returned.
        return (flag && index == -1) ? 0 : index;
    }

    /**
     * 默认：支持就返回，不支持返回 null
     */
    @Override
    public LanguageItem findLanguage(String ocrCode, boolean flag) {
        // Needed again here because getIndexByLanguage returns 0 for an empty list when flag is
        // true, and get(0) would then throw.
        if (getSupportLanguage() == null || getSupportLanguage().size() == 0) {
            return null;
        }
        int index = getIndexByLanguage(ocrCode, flag);
        if (index == -1) {
            return null;
        }
        return getSupportLanguage().get(index);
    }


    /**
     * 通用的翻译逻辑，支持备用引擎切换
     */
    public void translateWithFallback(Context context, TranslateRequest request, TranslateCallback callback) {
        if (request == null) {
            callback.onFail(-1, context.getString(R.string.translate_error_str));
            return;
        }

        if (!TranslateUtils.isNetworkAvailable(context)) {
            callback.onFail(-1, context.getString(R.string.net_error_str));
            return;
        }

        boolean isOcrRequest = (request instanceof OcrTranslateRequest);
        // 获取 excludedEngines 列表
        List<Integer> excludedEngines = request.getExcludedEngines();
        // The current engine's type is added once to the exclusion list, which is created if null,
        // so selectBestEngine can skip it; repeated fallbacks grow the list, e.g. [16] then [16,
        // 2]. It is set back because a new list may have been made.
        if (excludedEngines == null) {
            excludedEngines = new ArrayList<>();
        }
        // 添加当前引擎类型到可替换列表（如果不存在）
        if (!excludedEngines.contains(this.getType())) {
            excludedEngines.add(this.getType());
        }
        request.setExcludedEngines(excludedEngines);

        // 使用 TranslateUtils 的公共方法来选择引擎
        Translator translator = TranslateUtils.selectBestEngine(context, request, isOcrRequest);
        if (translator != null) {
            translator.translate(request, callback);
        } else {
            // No engine left: states are reset before failing with the generic error string.
            TranslateUtils.resetAllTranslateStates(context);
            callback.onFail(-1, context.getString(R.string.translate_error_str));
        }
    }

    /**
     * 使用固定引擎类型 16 的翻译实现
     */
    public void translateWithDefaultEngine(Context context, TranslateRequest request, TranslateCallback callback) {
        if (!TranslateUtils.isNetworkAvailable(context)) {
            callback.onFail(-1, context.getString(R.string.net_error_str));
            return;
        }
        // Always requests engine type 16 for the request's language pair.
        Translator defaultEngine = TranslateUtils.getEngineForLanguages(
                16,
                request.getSourceLanguage(),
                request.getTargetLanguage(),
                context
        );
        if (defaultEngine != null) {
            defaultEngine.translate(request, callback);
        } else {
            TranslateUtils.resetAllTranslateStates(context);
            callback.onFail(-1, context.getString(R.string.translate_error_str));
        }
    }

    @Override
    public void close() {

    }

}
