/*
 * Wraps the billing client for consumable in-app items. The constructor builds the client with
 * itself as purchase listener and starts connecting; PurchaseFlow checks readiness and the item id
 * before launching the purchase screen; onPurchasesUpdated then consumes each bought consumable.
 * Every failure goes to onError, which only logs the error name under TAG, so callers get no
 * result back.
 */
package com.qm.ydsdmhcwz;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gbilling.BillingIds;
import com.google.android.gbilling.enums.ErrorType;

import java.util.List;

public class PayControl implements PurchasesUpdatedListener {

    private static final String TAG = "[PayControl]";
    /**
     * Built once when the class loads and shared by every instance; both the launch check and the
     * consume filter read it.
     */
    private static final List<String> consumableIdList = new BillingIds().GetConsumableIdList();

    private final Activity mActivity;
    private final BillingClient mBillingClient;

    public PayControl(Activity activity) {
        mActivity = activity;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        // Setup finishes asynchronously, so isReady is false until then and a PurchaseFlow called
        // right after construction logs CLIENT_NOT_READY.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                Log.d(TAG, "setup finished: " + responseCode);
            }

            @Override
            public void onBillingServiceDisconnected() {
                onError(ErrorType.CLIENT_DISCONNECTED);
            }
        });
    }

    public void PurchaseFlow(String ItemID, String UserID, String ServerID, String RoleID, String Params, String Money) {
        // Readiness is checked first, so an unready client reports CLIENT_NOT_READY even for an
        // unknown id; the purchase outcome arrives later in onPurchasesUpdated.
        if (!mBillingClient.isReady()) {
            onError(ErrorType.CLIENT_NOT_READY);
        } else if (!consumableIdList.contains(ItemID)) {
            onError(ErrorType.SKU_NOT_EXIST);
        } else {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSku(ItemID)
                    .setType(BillingClient.SkuType.INAPP)
                    .setAccountId(UserID)
                    .build();
            mBillingClient.launchBillingFlow(mActivity, flowParams);
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // OK with a null list falls through to BILLING_ERROR; bought items outside the consumable
        // list are neither consumed nor logged.
        if (responseCode == BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (consumableIdList.contains(purchase.getSku())) {
                    mBillingClient.consumeAsync(purchase.getPurchaseToken(), this::onConsumeResponse);
                }
            }
        } else if (responseCode == BillingResponse.USER_CANCELED) {
            onError(ErrorType.USER_CANCELED);
        } else {
            onError(ErrorType.BILLING_ERROR);
        }
    }

    private void onConsumeResponse(int responseCode, String purchaseToken) {
        if (responseCode == BillingResponse.OK) {
            Log.d(TAG, "consumed: " + purchaseToken);
        } else {
            onError(ErrorType.CONSUME_ERROR);
        }
    }

    private void onError(ErrorType errorType) {
        Log.d(TAG, errorType.name());
    }
}
