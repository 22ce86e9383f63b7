/* Stand-in for Google sign-in's GoogleSignInClient (see GoogleSignIn): no account is signed in. */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forException(new IllegalStateException("no Google account on this device"));
    }
}
