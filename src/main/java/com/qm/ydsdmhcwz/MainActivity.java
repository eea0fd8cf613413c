/*
 * Hosts the game page in a WebView with JavaScript on and keeps it empty until login. onCreate
 * stores a new PayControl in the static mPayControl, exposes a JsToJava object to page scripts
 * under the name JsToJava, and starts LoginActivity; only a RESULT_OK answer to that request loads
 * the page.
 */
package com.qm.ydsdmhcwz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    public static PayControl mPayControl;
    private static final int RC_LOGIN = 1;

    /**
     * 遊戲頁面
     */
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPayControl = new PayControl(this);

        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsToJava(), "JsToJava");
        setContentView(mWebView);

        startActivityForResult(new Intent(this, LoginActivity.class), RC_LOGIN);
    }

    //登入後以 uid 載入遊戲頁面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_LOGIN && resultCode == Activity.RESULT_OK) {
            // Uri.encode escapes the uid before it is appended, e.g. g-42 stays g-42 because it
            // has nothing to escape.
            mWebView.loadUrl(getString(R.string.game_url) + Uri.encode(data.getStringExtra("uid")));
        }
    }
}
