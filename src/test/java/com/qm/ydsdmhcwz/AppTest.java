/*
 * Drives the app under Robolectric against the stub libraries and asserts on intents, results,
 * dialogs and log lines: startApp launches MainActivity, login answers LoginActivity's sign-in
 * request with a chosen result, and payLog collects PayControl's messages. Tests share the screen
 * and opened fields, which each helper overwrites.
 */
package com.qm.ydsdmhcwz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.Purchase;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity screen;
    private Intent opened;

    /**
     * Builds MainActivity from the launcher intent, keeps the login intent it started in opened,
     * and resets the log so startup lines stay out of later payLog results.
     */
    private WebView startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        screen = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        opened = shadowOf(screen).getNextStartedActivity();
        ShadowLog.reset();
        return (WebView) shadowOf(screen).getContentView();
    }

    /**
     * Uses a fresh LoginActivity as screen, clicks the button and answers the intent that click
     * started; idling then runs callbacks the stubs posted. A non-null uid requires the screen to
     * finish with RESULT_OK and that uid, a null uid requires it to stay open.
     */
    private void login(int buttonId, int resultCode, Intent answer, String uid) {
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.findViewById(buttonId).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), resultCode, answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(uid != null, screen.isFinishing());
        if (uid != null) {
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals(uid, shadowOf(screen).getResultIntent().getStringExtra("uid"));
        }
    }

    private List<String> payLog() {
        // Idles first because the billing stub posts its answers to the main looper; the reset
        // makes each call return only lines logged since the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = ShadowLog.getLogsForTag("[PayControl]").stream().map(item -> item.msg).toList();
        ShadowLog.reset();
        return messages;
    }

    @Test
    public void startOpensLoginAndLoadsTheGamePageForItsUid() {
        WebView page = startApp();
        assertEquals(JsToJava.class, shadowOf(page).getJavascriptInterface("JsToJava").getClass());
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        // A cancelled answer must load nothing; the same request is then answered OK.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(page).getLastLoadedUrl());
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("uid", "g-42"));
        // Uri.encode leaves g-42 unchanged, so the URL is the game_url text followed by it.
        assertEquals("http://localhost:8080/?uid=g-42", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void googleLogin() {
        login(R.id.btn_google, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, "g-42"), "g-42");
    }

    @Test
    public void googleAnswerWithoutAccountShowsTheError() {
        login(R.id.btn_google, Activity.RESULT_CANCELED, null, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("12500: no account in the sign-in answer", shadowOf(dialog).getMessage());
    }

    @Test
    public void facebookLoginAndItsCancel() {
        login(R.id.btn_facebook, Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_USER_ID, "fb-7"), "fb-7");
        login(R.id.btn_facebook, Activity.RESULT_CANCELED, null, null);
    }

    @Test
    public void showPayWinLaunchesThePurchaseWhichEndsUnpaid() {
        JsToJava bridge = (JsToJava) shadowOf(startApp()).getJavascriptInterface("JsToJava");
        // The billing stub answers every launch with USER_CANCELED, so a started purchase intent
        // carrying sku and accountId is followed by that single log line.
        bridge.showPayWin("1001", "u-1", "s-1", "r-1", "", "30");
        Intent purchase = shadowOf(screen).getNextStartedActivity();
        assertEquals("1001", purchase.getStringExtra("sku"));
        assertEquals("u-1", purchase.getStringExtra("accountId"));
        assertEquals(List.of("USER_CANCELED"), payLog());
    }

    @Test
    public void purchaseErrorsAndConsumption() throws Exception {
        startApp();
        MainActivity.mPayControl.PurchaseFlow("9999", "u-1", "s-1", "r-1", "", "30");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(List.of("SKU_NOT_EXIST"), payLog());

        // 1002 carries a token and is consumed; 1003 has none, so getPurchaseToken gives an empty
        // string, the stub's consumeAsync answers DEVELOPER_ERROR and CONSUME_ERROR is logged.
        MainActivity.mPayControl.onPurchasesUpdated(BillingResponse.OK, List.of(
                new Purchase("{\"productId\":\"1002\",\"purchaseToken\":\"t-1002\"}", ""),
                new Purchase("{\"productId\":\"1003\"}", "")));
        assertEquals(List.of("consumed: t-1002", "CONSUME_ERROR"), payLog());

        MainActivity.mPayControl.onPurchasesUpdated(BillingResponse.DEVELOPER_ERROR, null);
        assertEquals(List.of("BILLING_ERROR"), payLog());

        // A new PayControl is unready until its posted setup runs, so its flow fails first and the
        // setup line appears only when payLog idles.
        new PayControl(screen).PurchaseFlow("1001", "u-1", "s-1", "r-1", "", "30");
        assertEquals(List.of("CLIENT_NOT_READY", "setup finished: 0"), payLog());
    }
}
