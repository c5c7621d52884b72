package ads.billing

import com.bellaren.matematika.ui.fragments.ads.AdsFragment
import md.d0_2
import app.reminder.e_2

/**
 * Throws NullPointerException when billingClient is null, so set it first.
 */
internal suspend fun AdsFragment.initiateBillingConnection(billingHelper: e_2) =
    d0_2.o(billingClient!!, billingHelper)
