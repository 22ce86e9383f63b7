package com.mg.translation.http.tranlsate.baidu;

import com.google.gson.annotations.SerializedName;

/**
 * Baidu's translate reply: trans_result on success, error_code and error_msg on failure.
 */
public class BaiduTranslateHttpResult<T> {
    /** Baidu's code for success when it sends one; a reply without error_code is a success too. */
    private static final int SUCCESS = 52000;

    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    @SerializedName("trans_result")
    private T data;

    public boolean isSuccess() {
        return errorCode == 0 || errorCode == SUCCESS;
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorMsg() { return errorMsg; }
    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
    public T getData() { return data; }
}
