// Stand-in for the Facebook SDK, not rebuilt: the login screen's answer becomes the callback's call.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    private FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login request code is handled; the SDK's manager also routes other Facebook
        // request codes, such as sharing.
        if (requestCode != LOGIN_REQUEST_CODE) {
            return false;
        }
        String userId = data == null ? null : data.getStringExtra(LoginManager.EXTRA_USER_ID);
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (userId == null) {
            callback.onError(new FacebookException("no user in the login answer"));
        } else {
            callback.onSuccess(new LoginResult(new AccessToken(userId)));
        }
        return true;
    }
}
