// Stand-in for the Facebook SDK, not rebuilt: the login screen's answer carries the user id as EXTRA_USER_ID.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.Collection;

public class LoginManager {
    public static final String EXTRA_USER_ID = "com.facebook.USER_ID";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN"), CallbackManager.LOGIN_REQUEST_CODE);
    }

    /**
     * Does nothing here; the SDK clears the current access token and profile.
     */
    public void logOut() {
    }
}
