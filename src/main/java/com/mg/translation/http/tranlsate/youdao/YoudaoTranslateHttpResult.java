package com.mg.translation.http.tranlsate.youdao;

import java.util.List;

/**
 * Youdao's reply: errorCode 0 with the translation list, or another errorCode.
 */
public class YoudaoTranslateHttpResult {
    private int errorCode;
    private List<String> translation;

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public List<String> getTranslation() { return translation; }
}
