/*
 * Lets WebView JavaScript start a payment by passing six string arguments unchanged to
 * MainActivity's static pay controller.
 */
package com.qm.ydsdmhcwz;

import android.webkit.JavascriptInterface;

public class JsToJava {
    @JavascriptInterface
    public void showPayWin(String ItemID, String UserID, String ServerID, String RoleID, String Params,String Money) {
        MainActivity.mPayControl.PurchaseFlow(ItemID,UserID,ServerID,RoleID,Params,Money);

    }
}
