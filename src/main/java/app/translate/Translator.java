/*
 * Contract each translation engine implements: translate reports through a TranslateCallback,
 * createRequest builds a BaseReq from language codes and text, and the language methods look codes
 * up in getSupportLanguage.
 */
package app.translate;

import com.mg.base.http.http.req.BaseReq;

import java.util.List;

import language.LanguageItem;

public interface Translator {
    void translate(TranslateRequest request, TranslateCallback callback);
    boolean isAvailable();
    BaseReq createRequest(String fcode, String tcode, String text);
    // =========== 引擎语言能力 ===========
    String getName();
    int getType();
    List<LanguageItem> getSupportLanguage();
    /**
     * 根据语言码查找其在支持语言列表中的 index
     */
    int getIndexByLanguage(String ocrLanguage,boolean isTranslate);
    /**
     * 查找语言码对应的支持语言
     */
    LanguageItem findLanguage(String ocrLanguage,boolean isTranslate);

    /**
     * 关闭翻译引擎
     */
    void close();
}
