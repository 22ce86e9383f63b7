/*
 * Stand-in for Google sign-in (play-services-auth is not served here, and a sign-in service is
 * not rebuilt): there is never a Google account on this device, so every sign-in fails.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
