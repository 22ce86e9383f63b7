/*
 * Signs the user in with Google or TikTok once the privacy box is checked, then finds or creates
 * the user on the server, saves it locally and closes. For TikTok, authorizeTiktok makes a PKCE
 * verifier, stores it in SecretPrefs and opens the authorization page. The answer comes back as an
 * intent on REDIRECT_URI, which is checked both at creation and in onNewIntent. onTiktokRedirect
 * exchanges the code and the stored verifier for an access token, uses the token to fetch the
 * profile, and passes it to signIn. The Google path also ends in signIn.
 */
package com.mg.subtitle.module.userinfo.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.subtitle.module.UserViewModel;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.SecretPrefs;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.translation.http.result.TiktokUserInfoResponse;
import com.mg.translation.http.tiktok.TiktokAuthService;
import com.mg.translation.http.tiktok.TiktokTokenReq;
import com.mg.yurao.R;
import com.mg.yurao.databinding.LoginActivityBinding;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import localdata.LocalDataManager;

/**
 * Sign-in with Google or TikTok, once the privacy terms are agreed. TikTok's authorization page
 * answers on REDIRECT_URI with a code, which is exchanged (with the stored PKCE verifier) for a
 * token and then the user's profile. The user is then found or created on the server and stored.
 */
public class LoginActivity extends ProgressBaseActivity<LoginActivityBinding> {
    /**
     * Only intent data starting with this URI is handled as a TikTok answer; OAuth requires the
     * same redirect_uri in both the authorize and token requests, so both use this constant.
     */
    public static final String REDIRECT_URI = "com.mg.yurao://tiktok/auth";

    private UserViewModel userViewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no current task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvGoogle.setOnClickListener(v -> {
            if (agreed()) {
                signInWithGoogle();
            }
        });
        binding.tvTiktok.setOnClickListener(v -> {
            if (agreed()) {
                authorizeTiktok();
            }
        });
        binding.tvPrivacy.setOnClickListener(v -> WebActivity.start(this, getString(R.string.welcome_privacy_str), AppConstants.privacyPayUrl));
        // only the layout variant with terms text has tvTerms
        if (binding.tvTerms != null) {
            binding.tvTerms.setOnClickListener(v -> WebActivity.start(this, getString(R.string.welcome_service_str), AppConstants.payAgreeUrl));
        }
        // Covers an answer that arrives as the intent that created this activity.
        onTiktokRedirect(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still holds the old intent here, so the new one is passed in directly.
        onTiktokRedirect(intent);
    }

    private boolean agreed() {
        if (!binding.privacyCheck.isChecked()) {
            showToastRes(R.string.login_agree_privacy_str);
            return false;
        }
        return true;
    }

    private void signInWithGoogle() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // silentSignIn succeeds only for an account already granted to this app; otherwise the
        // task fails and the failure toast is shown, with no account picker.
        GoogleSignIn.getClient(this, options).silentSignIn().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                showToastRes(R.string.login_fail_str);
                return;
            }
            GoogleSignInAccount account = task.getResult();
            Uri photo = account.getPhotoUrl();
            // The Google id is used as both the user id and the union id; a missing photo becomes
            // an empty string.
            signIn(account.getId(), account.getEmail(), account.getId(), account.getDisplayName(), photo == null ? "" : photo.toString());
        });
    }

    private void authorizeTiktok() {
        // 48 random bytes encode to exactly 64 URL-safe Base64 characters, inside PKCE's 43 to 128
        // character range for a verifier.
        byte[] random = new byte[48];
        new SecureRandom().nextBytes(random);
        String verifier = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // The verifier is persisted because the answer may reach a new instance of this activity;
        // only its SHA-256 challenge is sent now.
        SecretPrefs.getInstance(getApplicationContext()).putString(SecretPrefs.TIKTOK_VERIFIER_KEY, verifier);
        Uri uri = Uri.parse(getString(R.string.server_url) + "/v2/auth/authorize/").buildUpon()
                .appendQueryParameter("client_key", getString(R.string.tiktok_client_key))
                .appendQueryParameter("scope", "user.info.basic")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("code_challenge", sha256(verifier))
                .appendQueryParameter("code_challenge_method", "S256")
                .build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private static String sha256(String text) {
        try {
            // Hashes the verifier's ASCII bytes and encodes the digest as unpadded URL-safe
            // Base64, the S256 challenge form; a 32-byte digest gives 43 characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch turns a checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private void onTiktokRedirect(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // Missing data or data for another URI returns quietly, so ordinary launches of the screen
        // pass through unchanged.
        if (data == null || !data.toString().startsWith(REDIRECT_URI)) {
            return;
        }
        String code = data.getQueryParameter("code");
        // An answer without a code counts as a failed sign-in.
        if (TextUtils.isEmpty(code)) {
            showToastRes(R.string.login_fail_str);
            return;
        }
        // Reads the verifier stored by authorizeTiktok; under PKCE it must match the challenge
        // sent with the authorization request.
        String verifier = SecretPrefs.getInstance(getApplicationContext()).getString(SecretPrefs.TIKTOK_VERIFIER_KEY);
        showLoading();
        TiktokTokenReq req = new TiktokTokenReq(getString(R.string.tiktok_client_key), code, REDIRECT_URI, verifier);
        TiktokAuthService.getInstance().requestAccessToken(this, req).observe(this, token -> {
            // An error field or an empty access token counts as failure, and onSignInFailed
            // dismisses the loading shown above.
            if (!TextUtils.isEmpty(token.getError()) || TextUtils.isEmpty(token.getAccessToken())) {
                onSignInFailed();
                return;
            }
            // The profile request authenticates with the access token sent as a Bearer value.
            TiktokAuthService.getInstance().fetchUserInfo(this, "Bearer " + token.getAccessToken()).observe(this, info -> {
                TiktokUserInfoResponse.User user = info.getData() == null ? null : info.getData().getUser();
                if (user == null) {
                    onSignInFailed();
                    return;
                }
                // An empty email is passed here; the open id becomes the user id.
                signIn(user.getOpenId(), "", user.getUnionId(), user.getDisplayName(), user.getAvatarUrl());
            });
        });
    }

    private void signIn(String userId, String email, String unionId, String nickName, String iconUrl) {
        showLoading();
        // A null user counts as failure; otherwise the user is saved through LocalDataManager
        // before the activity finishes.
        userViewModel.getOrCreateUser(userId, email, unionId, nickName, iconUrl).observe(this, user -> {
            if (user == null) {
                onSignInFailed();
                return;
            }
            dismissLoading();
            LocalDataManager.getInstance(getApplicationContext()).saveUser(user);
            showToastRes(R.string.login_success_str);
            finish();
        });
    }

    private void onSignInFailed() {
        dismissLoading();
        showToastRes(R.string.login_fail_str);
    }
}
