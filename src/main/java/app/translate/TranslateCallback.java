/*
 * Callback through which translators report a finished request or an error.
 */
package app.translate;

/**
 * 翻译结果回调接口
 */
public interface TranslateCallback {
    void onResult(TranslateRequest request, boolean cancel);
    void onFail(int error, String message);
}
