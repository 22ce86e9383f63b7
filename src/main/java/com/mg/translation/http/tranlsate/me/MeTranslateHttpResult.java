/*
 * Maps MyMemory's JSON reply with Gson, renaming responseStatus and responseDetails to code and
 * errorMessage, and hides the nested responseData behind one getter.
 */
package com.mg.translation.http.tranlsate.me;

import com.google.gson.annotations.SerializedName;

/**
 * MyMemory's reply: responseStatus 200 with responseData.translatedText, or another status with
 * responseDetails.
 */
public class MeTranslateHttpResult {
    @SerializedName("responseStatus")
    private int code;
    @SerializedName("responseDetails")
    private String errorMessage;
    private ResponseData responseData;

    /**
     * Only exactly 200 counts; any other value fails, including the 0 left when the field is
     * absent.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    /**
     * Gives null instead of throwing when responseData was missing from the JSON.
     */
    public String getTranslatedText() {
        return responseData == null ? null : responseData.translatedText;
    }

    private static class ResponseData {
        String translatedText;
    }
}
