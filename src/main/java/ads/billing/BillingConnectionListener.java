/*
 * Receives the result of the billing connection attempt for one of two screens, chosen by
 * listenerType. Code 0 belongs to AdsFragment: on success it starts
 * RemoveAdsPurchaseCheckCoroutine in the view's lifecycle scope, and on failure it logs the
 * response code to Crashlytics. Any other code belongs to BuyCoinsFragment: on success it starts
 * UpdateBillingState in the fragment's scope, and on failure it does nothing.
 */
package ads.billing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.bellaren.matematika.ui.fragments.ads.AdsFragment;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.base.UpdateBillingState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final int listenerType;
    /**
     * Cast to AdsFragment or BuyCoinsFragment depending on listenerType, so the two values must be
     * passed as a matching pair.
     */
    public final Fragment fragment;

    public BillingConnectionListener(Fragment fragment, int i2) {
        this.listenerType = i2;
        this.fragment = fragment;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.listenerType) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // A response code of 0 is the billing library's OK.
                if (billingResult.getResponseCode() == 0) {
                    AdsFragment adsFragment = (AdsFragment) this.fragment;
                    // The AdsFragment branch uses the view lifecycle owner, while the
                    // BuyCoinsFragment branch uses the fragment itself as the lifecycle owner.
                    LifecycleOwner lifecycleOwner = adsFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                    LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenCreated(new RemoveAdsPurchaseCheckCoroutine(adsFragment, null));
                    return;
                }
                FirebaseCrashlytics.getInstance().log("Google Billing connection error " + billingResult.getResponseCode());
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    BuyCoinsFragment buyCoinsFragment = (BuyCoinsFragment) this.fragment;
                    LifecycleOwnerKt.getLifecycleScope(buyCoinsFragment).launchWhenCreated(new UpdateBillingState(buyCoinsFragment, null));
                    return;
                }
                return;
        }
    }

    // A lost connection is not retried; the screens connect again when their view is created.
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
