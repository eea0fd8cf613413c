// Stand-in for Google Sign-In, not rebuilt: the sign-in screen's answer carries the account id as EXTRA_ACCOUNT_ID.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String EXTRA_ACCOUNT_ID = "com.google.android.gms.auth.ACCOUNT_ID";
    static final int SIGN_IN_FAILED = 12500;

    /**
     * Options are ignored, unlike the library, whose client requests what they configure.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
        if (id == null) {
            return new Task<>(null, new ApiException(SIGN_IN_FAILED, "no account in the sign-in answer"));
        }
        return new Task<>(new GoogleSignInAccount(id), null);
    }
}
