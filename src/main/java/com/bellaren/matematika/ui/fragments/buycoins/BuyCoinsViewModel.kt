/*
 * Keeps fetched coin products in both billing formats across view recreation; BuyCoinsFragment
 * replaces each list in full after a query.
 */
package com.bellaren.matematika.ui.fragments.buycoins

import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import java.util.ArrayList

class BuyCoinsViewModel : ViewModel() {

    var useProductDetails = true
    val productDetailsList: ArrayList<ProductDetails> = ArrayList()
    val skuDetailsList: ArrayList<SkuDetails> = ArrayList()

}
