/*
 * Parses a purchase's JSON and, when it still needs acknowledging, passes acknowledge parameters
 * built from its token to consumePurchase on the IO dispatcher.
 */
package ads.billing

import com.android.billingclient.api.Purchase
import com.bellaren.matematika.ui.fragments.ads.AdsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.android.billingclient.api.AcknowledgePurchaseParams
import org.json.JSONObject

internal suspend fun AdsFragment.performPurchaseAcknowledgeCheck(purchase: Purchase?) {
    if (purchase == null) return
    val payload = JSONObject(purchase.originalJson)

    val purchaseT = payload.optInt("purchaseState", 1)
    // Uses purchaseToken when no token field is present.
    val token = payload.optString("token", payload.optString("purchaseToken"))

    // A missing acknowledged field counts as true, so such purchases are skipped as well.
    if (purchaseT == 4 || payload.optBoolean("acknowledged", true)) return
    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
    withContext(Dispatchers.IO) {
        consumePurchase(params)
    }
}
