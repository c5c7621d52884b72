package ads.billing

import com.android.billingclient.api.PurchaseHistoryRecord
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.ads.AdsFragment
import com.google.android.material.button.MaterialButton
import com.android.billingclient.api.queryPurchaseHistory
import org.json.JSONObject

/**
 * Returns at once without a billing client; otherwise suspends until the in-app purchase history
 * query reports a result.
 */
internal suspend fun AdsFragment.checkRemoveAdsPurchase() {
    val activeClient = billingClient ?: return
    // A null list yields nothing to check, so nothing is disabled.
    val detailedResponse = activeClient.queryPurchaseHistory("inapp")
    detailedResponse.purchaseHistoryRecordList.orEmpty().forEach { historyRecord: PurchaseHistoryRecord ->
        val computedIds = ArrayList<String>()
        val payload = JSONObject(historyRecord.originalJson)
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

        // Once the product appears in history the button stays disabled and ads stay off.
        if (isRemoveAdsProduct) {
            (binding!!.buyBtn as MaterialButton).isEnabled = false
            appPrefs.prefs.edit().putBoolean("show_ads", false).apply()
        }
    }
}
