/*
 * Starts the fragment's billing client connection and reports its state to the given listener; a
 * null client throws.
 */
package ads.billing

import com.bellaren.matematika.ui.fragments.ads.AdsFragment
import com.android.billingclient.api.BillingClientStateListener

internal suspend fun AdsFragment.initiateBillingConnection(billingHelper: BillingClientStateListener) =
    billingClient!!.startConnection(billingHelper)
