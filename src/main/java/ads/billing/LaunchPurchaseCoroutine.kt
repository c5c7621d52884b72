/*
 * Three suspend-lambda classes each wrap one AdsFragment suspend call, so that call can be passed
 * wherever a coroutine block taking a CoroutineScope is expected. Each instance holds the
 * fragment, and one also holds the purchase to check, as its only state. Every invoke ignores the
 * scope and finishes when the wrapped call finishes. The Continuation constructor argument is
 * accepted and not kept.
 */
package ads.billing

import com.bellaren.matematika.ui.fragments.ads.AdsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs AdsFragment.launchPurchase: fetches the remove-ads product and opens the purchase sheet. */
class LaunchPurchaseCoroutine(val fragment: AdsFragment, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.launchPurchase()
}

/** Runs AdsFragment.checkRemoveAdsPurchase once the billing connection is up. */
class RemoveAdsPurchaseCheckCoroutine(val fragment: AdsFragment, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.checkRemoveAdsPurchase()
}

/** Runs AdsFragment.performPurchaseAcknowledgeCheck for a purchase of the remove-ads product. */
class PurchaseAcknowledgeCheckCoroutine(
    val fragment: AdsFragment,
    val purchase: com.android.billingclient.api.Purchase,
    unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.performPurchaseAcknowledgeCheck(purchase)
}
