package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * TikTok's answer to the token request. On failure error holds the reason and the token is empty.
 */
public class TiktokAccessTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("open_id")
    private String openId;
    private String error;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
