package ads.billing

import com.android.billingclient.api.PurchaseHistoryRecord
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.ads.AdsFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CompletableDeferred
import m.j_2
import q3.a0_2
import q3.c0_2
import q3.d_2
import q3.p_2
import q3.y_2

/**
 * Returns at once without a billing client; otherwise suspends until requestContext reports a
 * result.
 */
internal suspend fun AdsFragment.checkRemoveAdsPurchase() {
    val activeClient = billingClient ?: return
    val telemetry = CompletableDeferred<p_2>()
    val requestContext = d_2(telemetry)

    // When the client is not ready, the result is reported immediately and no query is sent.
    if (!activeClient.c()) {
        val billingResult = c0_2.k
        activeClient.k(a0_2.a(2, 11, billingResult))
        requestContext.b(billingResult, null)
    } else {
        // Registers an inapp history query with a 30000 ms timeout.
        val queryRegistered = activeClient.j(
            y_2(activeClient, "inapp", requestContext, 0), 30000L,
            j_2(activeClient, requestContext, 15),
            activeClient.f()
        )
        // A null return means nothing was registered, so the result is reported here instead.
        if (queryRegistered == null) {
            val billingResult = activeClient.h()
            activeClient.k(a0_2.a(25, 11, billingResult))
            requestContext.b(billingResult, null)
        }
    }

    // A null response yields an empty list, so nothing is disabled.
    val detailedResponse = telemetry.await()
    detailedResponse?.b.orEmpty().forEach { historyRecord: PurchaseHistoryRecord ->
        val computedIds = ArrayList<String>()
        val payload = historyRecord.c
        // productIds takes precedence over the single productId key.
        if (payload.has("productIds")) {
            val productIds = payload.optJSONArray("productIds")
            if (productIds != null) {
                for (i in 0 until productIds.length()) {
                    computedIds.add(productIds.optString(i))
                }
            }
        } else if (payload.has("productId")) {
            computedIds.add(payload.optString("productId"))
        }

        // Only the first product id of each record is compared.
        val isRemoveAdsProduct = computedIds[0] == getString(R.string.sku_remove_ads)

        // The button stays disabled once the product appears in history.
        if (isRemoveAdsProduct) {
            (binding!!.w as MaterialButton).isEnabled = false
        }
    }
}
