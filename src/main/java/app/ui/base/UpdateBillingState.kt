/*
 * Holds two suspend function objects that the coin shop launches as coroutines. Each ignores its
 * Continuation argument and works only through the fragment it was built with.
 */
package app.ui.base

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the coin products once the billing connection is up: through ProductDetails, or through
 * SkuDetails when the view model says so.
 */
class UpdateBillingState(val fragment: BuyCoinsFragment, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * useProductDetails is read when the block runs, not when it is built.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (fragment.billingViewModel.useProductDetails) fragment.queryProductDetails() else fragment.querySkuDetails()
}

/**
 * Handles one coin purchase reported by the store: a pending or already acknowledged purchase is
 * left alone; otherwise ConsumePurchaseAction acknowledges it on the IO dispatcher, and the coins
 * are credited when the store confirms (BuyCoinsCallbacks).
 */
class ProcessPurchaseAction(val fragment: BuyCoinsFragment, val purchase: Purchase, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a PENDING purchase, or one with isAcknowledged true, returns here without
        // any store call.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING || purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // withContext runs the block on the IO dispatcher and suspends invoke until the block
        // finishes.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ConsumePurchaseAction(fragment, params, null) as suspend CoroutineScope.() -> Any?)
    }
}
