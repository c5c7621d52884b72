/*
 * Routes three library callbacks into BuyCoinsFragment: a rewarded-ad grant, a billing purchase
 * update and an acknowledge result. The coin balance in getAppPrefs() is their shared state,
 * changed by reading the value and writing back a sum. onPurchasesUpdated credits nothing itself;
 * it hands each purchase to ProcessPurchaseAction on the view lifecycle scope. In this class,
 * coins for a bought item are added only in the acknowledge handler, after a zero response code.
 */
package app.ui.base;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.preferences.UserPreferences;

import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BuyCoinsCallbacks implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, OnUserEarnedRewardListener {
    public final BuyCoinsFragment fragment;

    public BuyCoinsCallbacks(BuyCoinsFragment fragment) {
        this.fragment = fragment;
    }

    // Adds the earned reward to the stored coins.
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        BuyCoinsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both checks throw before any read or write, so a null fragment or reward item leaves the
        // stored coins unchanged.
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        int amount = rewardItem.getAmount();
        String type = rewardItem.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Timber.i("");
        "Ad -> Reward reward type ".concat(type);
        Timber.i("");
        fragment.getAppPrefs().getCoins();
        Timber.i("");
        // The new balance is the stored value plus the ad amount: 120 stored and a reward of 10
        // give 130.
        fragment.getAppPrefs().setCoins(fragment.getAppPrefs().getCoins() + amount);
        fragment.getAppPrefs().getCoins();
        Timber.i("");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    // Purchases updated: each purchase is handled in the view's lifecycle scope.
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BuyCoinsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Code 0 is BillingResponseCode.OK; an OK result with a null list does nothing.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // launchWhenStarted holds each ProcessPurchaseAction until the view lifecycle is
                // at least STARTED and drops it when that scope ends; getViewLifecycleOwner throws
                // if the fragment has no view at this moment.
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new ProcessPurchaseAction(fragment, purchase, null));
            }
        } else if (responseCode != 1) {
            // Code 1 is USER_CANCELED and passes silently; every other failure is logged to
            // Crashlytics with its numeric code.
            FirebaseCrashlytics.getInstance().log("Purchase error in AdsFragment " + billingResult.getResponseCode());
        }
    }

    // Purchase consumed: credits the coins of the selected product.
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BuyCoinsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            try {
                // Without a context or a selected code, nothing is credited and nothing is
                // recorded.
                if (fragment.getContext() != null && fragment.currencyCode != null) {
                    UserPreferences preferences = fragment.getAppPrefs();
                    int coins = preferences.getCoins();
                    HashMap map = fragment.pendingItems;
                    String sku = fragment.currencyCode;
                    Intrinsics.checkNotNull(sku);
                    // A code missing from pendingItems yields null, which fails the check below
                    // and is caught, so no coins are added.
                    Object amount = map.get(sku);
                    Intrinsics.checkNotNull(amount);
                    // With 50 stored coins and pendingItems mapping the code to 100, the balance
                    // becomes 150.
                    preferences.setCoins(coins + ((Number) amount).intValue());
                }
            } catch (Exception e) {
                // setCoins is the last step of the try, so any exception that reaches here leaves
                // the balance as it was.
                FirebaseCrashlytics.getInstance()
                        .recordException(new Throwable("IllegalStateException on requireContext in BuyCoinsFragment on line 63"));
            }
        }
    }
}
