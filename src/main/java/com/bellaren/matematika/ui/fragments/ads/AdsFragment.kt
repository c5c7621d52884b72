/*
 * Owns a BillingClient for the lifetime of the view: it is created and connected in onViewCreated,
 * then ended and cleared in onDestroyView. The buy button gets an ActionClickListener.
 * launchPurchase fetches the product details again on every call before it opens the purchase
 * sheet. Purchase updates and acknowledgement results both come back to pendingListener. Each
 * billing step reads billingClient and returns quietly when it is null, so calls made after the
 * view is gone do nothing.
 */
package com.bellaren.matematika.ui.fragments.ads

import ads.billing.ActionClickListener
import ads.billing.BillingConnectionListener
import ads.billing.PurchaseListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.preferences.UserPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.FragmentAdsBinding

/**
 * Remove-ads screen: one in-app product (R.string.sku_remove_ads). A purchase the store reports as
 * done is acknowledged, and only the acknowledgement's OK turns ads off (PurchaseListener).
 */
class AdsFragment : Fragment() {

    @JvmField var binding: FragmentAdsBinding? = null
    @JvmField var billingClient: BillingClient? = null
    /**
     * Created in onAttach, so it is ready before any view callback runs. Because it is lateinit,
     * reading it before attach throws.
     */
    lateinit var appPrefs: UserPreferences

    /** Receives purchase updates and acknowledgement results. */
    @JvmField val pendingListener = PurchaseListener(this)

    /** Product details of the remove-ads product, once fetched. */
    var removeAdsDetails: ProductDetails? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appPrefs = UserPreferences(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val client = BillingClient.newBuilder(requireContext())
            .setListener(pendingListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        client.startConnection(BillingConnectionListener(this, 0))
        binding!!.buyBtn.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending the connection and clearing both fields releases the client and the views
        // together with the view. Any later billing call then finds null and returns.
        billingClient?.endConnection()
        billingClient = null
        binding = null
    }

    /** Queries the remove-ads product; removeAdsDetails stays null when the store has no answer. */
    suspend fun fetchRemoveAdsDetails() {
        val client = billingClient ?: return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(getString(R.string.sku_remove_ads))
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // queryProductDetails is the suspending extension from the billing library. Its
        // productDetailsList may be null or empty, and firstOrNull maps both cases to null.
        val result = client.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build())
        // This field is overwritten on every fetch, so a failed query clears details kept from an
        // earlier success.
        removeAdsDetails = result.productDetailsList?.firstOrNull()
    }

    /** Fetches the product and opens the store's purchase sheet for it. */
    suspend fun launchPurchase() {
        fetchRemoveAdsDetails()
        val details = removeAdsDetails ?: return
        val client = billingClient ?: return
        // The fetch suspends, so the fragment may have been detached in the meantime. This check
        // keeps requireActivity from throwing.
        if (!isAdded || activity == null) return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        client.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build())
    }

    /** Acknowledges a remove-ads purchase; the result goes to pendingListener. */
    suspend fun consumePurchase(params: AcknowledgePurchaseParams) {
        // With no client this does nothing, and pendingListener receives no result.
        billingClient?.acknowledgePurchase(params, pendingListener)
    }

    companion object {
        /**
         * Exposed to Java as a static method of AdsFragment. Like any suspend function, it takes a
         * Continuation when called from Java.
         */
        @JvmStatic
        suspend fun fetchRemoveAdsDetails(fragment: AdsFragment) = fragment.fetchRemoveAdsDetails()
    }
}
