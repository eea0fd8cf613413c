// Stand-in for Google Play Billing, not rebuilt.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject purchaseInfo;

    /**
     * Drops the signature, which the library keeps for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        purchaseInfo = new JSONObject(jsonPurchaseInfo);
    }

    public String getSku() {
        return purchaseInfo.optString("productId");
    }

    public String getPurchaseToken() {
        return purchaseInfo.optString("purchaseToken");
    }
}
