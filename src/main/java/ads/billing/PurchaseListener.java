/*
 * Handles Play Billing callbacks for AdsFragment: purchase updates and purchase acknowledgements.
 * onPurchasesUpdated parses each purchase's JSON. When the first product id is the remove-ads SKU
 * from string resources, it launches PurchaseAcknowledgeCheckCoroutine on the fragment. A
 * successful acknowledgement then makes onAcknowledgePurchaseResponse set the show_ads preference
 * to false. Purchase-update failures other than code 1 are logged to Crashlytics, and failed
 * acknowledgements change nothing.
 */
package ads.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.ads.AdsFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.preferences.UserPreferences;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single instance acts as both listeners, so purchase updates and their acknowledgements are
 * handled for the same fragment.
 */
public final class PurchaseListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public final AdsFragment fragment;

    public PurchaseListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int i;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i2 = billingResult.getResponseCode();
        // Code 0 is OK. When the code is OK but the list is null, the loop is skipped.
        if (i2 == 0 && list != null) {
            AdsFragment adsFragment = this.fragment;
            for (Object obj : list) {
                Purchase purchase = (Purchase) obj;
                // On a null entry this call throws a NullPointerException before any JSON is read.
                purchase.getClass();
                ArrayList productIds = new ArrayList();
                JSONObject jSONObject;
                try {
                    // A purchase whose JSON does not parse is skipped, and the rest of the list is
                    // still processed.
                    jSONObject = new JSONObject(purchase.getOriginalJson());
                } catch (org.json.JSONException e) {
                    continue;
                }
                // A productIds array takes precedence over a single productId field; for example,
                // an array holding a and b yields the list [a, b].
                if (jSONObject.has("productIds")) {
                    JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (i = 0; i < length; i++) {
                            productIds.add(optJSONArray.optString(i));
                        }
                    }
                } else if (jSONObject.has("productId")) {
                    productIds.add(jSONObject.optString("productId"));
                }
                // Only the first id is compared with the remove-ads SKU, so a purchase that lists
                // that SKU second does not match.
                if (((String) productIds.get(0)).equals(adsFragment.getString(R.string.sku_remove_ads))) {
                    LifecycleOwnerKt.getLifecycleScope(adsFragment).launchWhenCreated(new PurchaseAcknowledgeCheckCoroutine(adsFragment, purchase, null));
                }
            }
        } else if (i2 == 1) {
        } else {
            // Code 1, which means the user cancelled, falls through the empty branch above without
            // logging. Every other failure code is logged here.
            FirebaseCrashlytics.getInstance().log("Purchase error in AdsFragment " + billingResult.getResponseCode());
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A failed acknowledgement leaves the preference unchanged and is not logged.
        if (billingResult.getResponseCode() == 0) {
            try {
                AdsFragment adsFragment = this.fragment;
                // The write happens only while the fragment is attached. A detached fragment drops
                // the update.
                if (adsFragment.getContext() != null) {
                    UserPreferences userPreferences = adsFragment.appPrefs;
                    if (userPreferences != null) {
                        // apply saves the edit in the background, but reads of show_ads return
                        // false as soon as it is called.
                        userPreferences.prefs.edit().putBoolean("show_ads", false).apply();
                    } else {
                        // An uninitialised appPrefs throws here, and the catch below turns that
                        // into a Crashlytics record.
                        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                        throw null;
                    }
                }
            } catch (Exception unused) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("IllegalStateException on requireContext in AdsFragment on line 68"));
            }
        }
    }
}
