package com.mg.translation.http.tiktok;

import com.mg.base.http.http.req.BaseReq;

/**
 * The form of TikTok's token request: the authorization code exchanged with the PKCE verifier.
 * Field names are the form's keys.
 */
public class TiktokTokenReq extends BaseReq {
    private final String client_key;
    private final String code;
    private final String grant_type = "authorization_code";
    private final String redirect_uri;
    private final String code_verifier;

    public TiktokTokenReq(String clientKey, String code, String redirectUri, String codeVerifier) {
        this.client_key = clientKey;
        this.code = code;
        this.redirect_uri = redirectUri;
        this.code_verifier = codeVerifier;
    }
}
