package app.translate;

import java.util.List;

/**
 * 通用翻译请求
 */
public class TranslateRequest {
    private String sourceLanguage;
    private String targetLanguage;
    private String text;
    private String model;
    /**
     * BaseTranslator.translateWithFallback appends to this list in place, so a list shared between
     * requests sees that change.
     */
    private List<Integer> excludedEngines; // 不再选用的引擎类型列表
    private boolean enabled;
    /** The translation an engine puts here before it calls TranslateCallback.onResult. */
    private String result;

    public String getSourceLanguage() { return sourceLanguage; }
    public String getTargetLanguage() { return targetLanguage; }
    public String getText() { return text; }
    public String getModel() { return model; }
    public List<Integer> getExcludedEngines() { return excludedEngines; }

    public void setSourceLanguage(String sourceLanguage) { this.sourceLanguage = sourceLanguage; }
    public void setTargetLanguage(String targetLanguage) { this.targetLanguage = targetLanguage; }
    public void setText(String text) { this.text = text; }
    public void setModel(String model) { this.model = model; }
    public void setExcludedEngines(List<Integer> excludedEngines) { this.excludedEngines = excludedEngines; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }


    /**
     * 构造函数
     * @param sourceLanguage 源语言
     * @param targetLanguage 目标语言
     * @param text           要翻译的文本
     */
    public TranslateRequest(String sourceLanguage, String targetLanguage, String text) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.text = text;
    }

    /**
     * Leaves every field null. translateWithFallback puts an empty list in place of a null
     * excludedEngines.
     */
    public TranslateRequest() {

    }

    /**
     * 构造函数
     *
     * @param targetLanguage 目标语言---目标工作语言
     * @param text           要翻译的文本
     */
    public TranslateRequest(String targetLanguage, String text) {
        // The source language stays null here, as the field starts out. Callers that need one must
        // call setSourceLanguage.
        this.targetLanguage = targetLanguage;
        this.text = text;
    }
}
