/*
 * Offers Google and Facebook sign-in buttons, returns the chosen account's id to the caller as an
 * activity result, then closes. onCreate must run first, because it builds the Google client and
 * registers the Facebook callback that the button clicks depend on. Both logins answer through
 * onActivityResult. The Google answer is read directly there. The Facebook answer is handed to the
 * callback manager, whose success callback then asks the Graph API for the user's id. Both paths
 * end in doLoginGame, which stores the id under "uid" with RESULT_OK and finishes.
 */
package com.qm.ydsdmhcwz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only inside the Graph API callback. fb_email is stored, but only fb_id is passed on.
     */
    private String fb_id, fb_email;
    private AccessToken facebookAccessToken;

    /**
     * Facebook 登入使用的脈絡管理者
     */
    public CallbackManager mFacebookCallbackManager;
    private static final String AUTH_TYPE = "rerequest";

    /**
     * Facebook 登入按鈕
     */
    private LoginButton mFacebookLoginButton;

    private static final String EMAIL = "email";
    private static final String USER_POSTS = "user_posts";

    /**
     * Static, so it is shared across instances and replaced each time onCreate runs. signGoogle
     * depends on onCreate having set it.
     */
    private static GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult checks to tell the Google sign-in answer apart from other
     * results.
     */
    private static final int RC_SIGN_IN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_google).setOnClickListener(this);
        findViewById(R.id.btn_facebook).setOnClickListener(this);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        mFacebookLoginButton = findViewById(R.id.btn_facebook);
        // Must exist before registerCallback and must be given every activity result, or the
        // Facebook callbacks never fire.
        mFacebookCallbackManager = CallbackManager.Factory.create();

        mFacebookLoginButton.registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                facebookAccessToken = loginResult.getAccessToken();
                Log.d("[FacebookLogin]", "access token got.");

                GraphRequest request;
                // 使用 Graph API 取得使用者的資訊
                request = GraphRequest.newMeRequest(
                        facebookAccessToken, new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // optString does not throw when a field is missing, so the
                                // callback still reaches doLoginGame even if the response lacks an
                                // id.
                                fb_id = object.optString("id");
                                fb_email = object.optString("email");

                                doLoginGame(fb_id);
                            }
                        });
                // 傳遞參數給 Graph API 用於指定取得該使用者的姓名，
                // 編號和 E-Mail通訊地址
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");

                request.setParameters(parameters);
                request.executeAsync();

                // Runs as soon as the async request is queued, before its answer arrives. The
                // request already holds the token, so clearing the SDK's current session here does
                // not stop the Graph call.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onCancel() {
                Log.d("[FacebookLogin]", "CANCEL");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d("[FacebookLogin]", exception.toString());

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener. Any other view id falls through with no action.
        switch (v.getId()) {
            // Google - 登入
            case R.id.btn_google:
                signGoogle();
                break;
            case R.id.btn_facebook:
                signFacebook();
                break;
        }
    }

    private void updateUI(GoogleSignInAccount account) {
        if (account == null) {
            findViewById(R.id.btn_google).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_facebook).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.btn_google).setVisibility(View.GONE);
            findViewById(R.id.btn_facebook).setVisibility(View.GONE);

        }
    }

    //回傳登入結果並關閉頁面
    private void doLoginGame(String uid){
        // Packs the uid into the result for the activity that started this one. finish() hands
        // control back there, so this is the last step of either login path.
        Intent resultIntent = new Intent();

//放入資料
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void signGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void signFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook manager first, which lets it pick out the Facebook
        // login's answer. The Google branch below still checks its own request code.
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. Control then
                // goes to the catch block, and the activity does not finish.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                // The Google account id becomes the uid, the same key the Facebook path fills with
                // its Graph id.
                doLoginGame(account.getId());
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                String exception = e.getMessage();
                // Falls back to a fixed text so the dialog never shows a blank message. The
                // activity stays open, so the user can try again.
                if (exception == null || exception.isEmpty()) {
                    exception = "login failed!!!!!";
                }

                new AlertDialog.Builder(this).setMessage(exception).setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }
}
