/*
 * Shows coin packs for sale and a rewarded-ad tile. onCreateView binds the views by hand.
 * onViewCreated then loads a rewarded ad if online, creates a BillingClient that reports purchases
 * to purchaseListener, starts its connection and sets up the tile and list adapter. Either query
 * method asks billing for six coin products, sorts them by price and fills the list. Each then
 * caches the results in this fragment and in BuyCoinsViewModel. binding is non-null only from
 * onCreateView until onDestroyView, which also ends the billing connection.
 */
package com.bellaren.matematika.ui.fragments.buycoins

import app.ui.lists.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import com.bellaren.matematika.databinding.FragmentBuyCoinsBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction
import ads.billing.BillingConnectionListener as BillingStateListener
import ads.billing.ActionClickListener as ClickHandler
import app.ui.base.BuyCoinsCallbacks
import app.ui.base.CoinsAdLoadCallback
import app.ui.base.HiltBaseFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.querySkuDetails
import com.bellaren.matematika.R
import com.bellaren.matematika.models.Product
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.isOnline
import app.preferences.UserPreferences
import widgets.RewardedAdsViews
import androidx.viewbinding.ViewBindings
import app.utils.UiHelpers

class BuyCoinsFragment : HiltBaseFragment(0) {

    lateinit var appPrefs: UserPreferences
    var adapter: ItemAdapter? = null
    /**
     * Every binding!! in this class assumes a call between onCreateView and onDestroyView; outside
     * that span it throws.
     */
    @JvmField var binding: FragmentBuyCoinsBinding? = null
    @JvmField var rewardedAd: RewardedAd? = null
    /**
     * Created in onViewCreated and ended in onDestroyView; while it is null both queries return a
     * null result and change nothing.
     */
    @JvmField var billingClient: BillingClient? = null
    @JvmField val pendingItems = HashMap<String, Int>()
    val billingViewModel by viewModels<BuyCoinsViewModel>()
    lateinit var analytics: FirebaseAnalytics
    var productDetailsList: List<ProductDetails>? = null
    var skuDetailsList: List<SkuDetails>? = null
    @JvmField var currencyCode: String? = null

    @JvmField val skuListener = BuyCoinsCallbacks(this)
    /**
     * purchaseListener is the instance handed to BillingClient.setListener, so purchase updates
     * reach this fragment through it.
     */
    val purchaseListener = BuyCoinsCallbacks(this)

    /**
     * The loader is shown and the play button hidden before the request, and this method never
     * reverses that. loadOnly goes to CoinsAdLoadCallback unchanged.
     */
    fun loadRewardedAd(loadOnly: Boolean) {
        UiHelpers.visible(binding!!.coinsRewardedAds.loader)
        UiHelpers.gone(binding!!.coinsRewardedAds.playAdBtn)
        val request = AdRequest.Builder().build()
        RewardedAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", request, CoinsAdLoadCallback(0, this, loadOnly))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_buy_coins, container, false)
        // missingId holds the top-level ID being looked up and missingChildId the tile child.
        // Whichever was set last names the view in the exception. For example, with no progress
        // view, missingId is R.id.progress when the lookup fails.
        var missingId = R.id.coins_rewarded_ads
        val rewardedAdsView = ViewBindings.findChildViewById<View>(view, R.id.coins_rewarded_ads)
        // Binds every required child; a missing one is reported by the ID that was being looked up
        run bind@{
            if (rewardedAdsView != null) {
                var missingChildId = R.id.desc_txt
                val descTxt = ViewBindings.findChildViewById<TextView>(rewardedAdsView, R.id.desc_txt)
                if (descTxt != null) {
                    missingChildId = R.id.guideline
                    val guideline = ViewBindings.findChildViewById<Guideline>(rewardedAdsView, R.id.guideline)
                    if (guideline != null) {
                        missingChildId = R.id.loader
                        val loader = ViewBindings.findChildViewById<ProgressBar>(rewardedAdsView, R.id.loader)
                        if (loader != null) {
                            missingChildId = R.id.play_ad_btn
                            val playAdBtn = ViewBindings.findChildViewById<ImageView>(rewardedAdsView, R.id.play_ad_btn)
                            if (playAdBtn != null) {
                                missingChildId = R.id.reward_amount
                                val rewardAmount = ViewBindings.findChildViewById<TextView>(rewardedAdsView, R.id.reward_amount)
                                if (rewardAmount != null) {
                                    missingChildId = R.id.target_img
                                    val targetImg = ViewBindings.findChildViewById<ImageView>(rewardedAdsView, R.id.target_img)
                                    if (targetImg != null) {
                                        // The tile root is cast to ConstraintLayout, so a layout
                                        // with another root type fails here with
                                        // ClassCastException, not the missing-view exception.
                                        val rewardedAds = RewardedAdsViews(rewardedAdsView as ConstraintLayout, descTxt, guideline, loader, playAdBtn, rewardAmount, targetImg)
                                        missingId = R.id.progress
                                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                                        if (progress != null) {
                                            missingId = R.id.rv_buy_coins
                                            val rvBuyCoins = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_buy_coins)
                                            if (rvBuyCoins != null) {
                                                missingId = R.id.watch_ads_group
                                                val watchAdsGroup = ViewBindings.findChildViewById<LinearLayout>(view, R.id.watch_ads_group)
                                                if (watchAdsGroup != null) {
                                                    // The inflated root is cast to ScrollView, so the
                                                    // layout root must be one.
                                                    val newBinding = FragmentBuyCoinsBinding(view as ScrollView, rewardedAds, progress, rvBuyCoins, watchAdsGroup)
                                                    binding = newBinding
                                                    return newBinding.root
                                                }
                                            }
                                        }
                                        // Leaves the bind block so the outer throw reports the
                                        // top-level missingId, not a tile child ID.
                                        return@bind
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when the tile exists but one of its children does not.
                val resourceName = rewardedAdsView.resources.getResourceName(missingChildId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        // Also reached when the tile itself is absent, with missingId still at its first value.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before binding is cleared because this line reads binding;
        // swapping the order would throw.
        binding!!.rvBuyCoins.adapter = null
        adapter = null
        billingClient?.endConnection()
        billingClient = null
        binding = null
    }

    suspend fun queryProductDetails() {
        // Returns early once the fragment is detached, since requireContext would throw.
        if (context == null) return
        val applicationContext = requireContext().applicationContext
        // All six ids come from string resources and are asked for as one-time (INAPP) products in
        // a single request.
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(applicationContext.applicationContext.getString(R.string.sku_coins_250))
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(applicationContext.applicationContext.getString(R.string.sku_coins_500))
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(applicationContext.applicationContext.getString(R.string.sku_coins_1500))
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(applicationContext.applicationContext.getString(R.string.sku_coins_3000))
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(applicationContext.applicationContext.getString(R.string.sku_coins_5000))
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(applicationContext.applicationContext.getString(R.string.sku_coins_10000))
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
        // The billing call runs on the IO dispatcher, and the rest resumes on the calling
        // dispatcher.
        val productDetailsResult = withContext(Dispatchers.IO) { billingClient?.queryProductDetails(params.build()) }

        // The fragment may have been removed while the query was running, so results are applied
        // only if it is still added.
        if (isAdded) {
            // An empty or null list leaves the progress bar showing and keeps the previous caches.
            if (!productDetailsResult?.productDetailsList.isNullOrEmpty()) {
                // The coin amount is the product id without its "_coins" suffix
                val skuItems = productDetailsResult?.productDetailsList
                    ?.sortedBy { it.oneTimePurchaseOfferDetails?.priceAmountMicros }
                    ?.map { sku ->
                        Product("+" + sku.productId.replace("_coins", ""), sku.oneTimePurchaseOfferDetails?.formattedPrice ?: "", sku.productId)
                    }
                if (skuItems != null) {
                    adapter?.setItems(skuItems)
                    binding!!.progress.visibility = View.GONE
                    binding!!.rvBuyCoins.visibility = View.VISIBLE
                }
                // The list is copied into the view model and also kept in productDetailsList on
                // this fragment.
                if (productDetailsResult?.productDetailsList != null) {
                    billingViewModel.productDetailsList.clear()
                    billingViewModel.productDetailsList.addAll(productDetailsResult.productDetailsList!!)
                    productDetailsList = productDetailsResult.productDetailsList!!
                }
            }
        }
    }

    /**
     * This asks for the same six ids through the SkuDetails API. Its results go to skuDetailsList
     * of the view model and of this fragment, not productDetailsList.
     */
    suspend fun querySkuDetails() {
        // Same early return as queryProductDetails when no context is attached.
        if (context == null) return
        val applicationContext = requireContext().applicationContext
        val skuList = listOf(
            applicationContext.applicationContext.getString(R.string.sku_coins_250),
            applicationContext.applicationContext.getString(R.string.sku_coins_500),
            applicationContext.applicationContext.getString(R.string.sku_coins_1500),
            applicationContext.applicationContext.getString(R.string.sku_coins_3000),
            applicationContext.applicationContext.getString(R.string.sku_coins_5000),
            applicationContext.applicationContext.getString(R.string.sku_coins_10000)
        )
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        // Runs on the IO dispatcher like the product query; a null billingClient gives a null
        // result, and nothing after it changes.
        val skuDetails = withContext(Dispatchers.IO) { billingClient?.querySkuDetails(params.build()) }

        if (isAdded) {
            if (!skuDetails?.skuDetailsList.isNullOrEmpty()) {
                // Sorted by priceAmountMicros and labelled like the product query, but with the
                // SkuDetails price string as the shown price.
                val skuItems = skuDetails?.skuDetailsList
                    ?.sortedBy { it.priceAmountMicros }
                    ?.map { sku ->
                        Product("+" + sku.sku.replace("_coins", ""), sku.price, sku.sku)
                    }
                if (skuItems != null) {
                    adapter?.setItems(skuItems)
                    binding!!.progress.visibility = View.GONE
                    binding!!.rvBuyCoins.visibility = View.VISIBLE
                }
                // The legacy cache is replaced in full, just as productDetailsList is.
                if (skuDetails?.skuDetailsList != null) {
                    billingViewModel.skuDetailsList.clear()
                    billingViewModel.skuDetailsList.addAll(skuDetails.skuDetailsList!!)
                    skuDetailsList = skuDetails.skuDetailsList!!
                }
            }
        }
    }

    /**
     * Without setHasOptionsMenu(true) the fragment's menu callbacks would not be called.
     */
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); setHasOptionsMenu(true) }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another screen_view.
        analytics.logEvent("screen_view", bundleOf("screen_name" to "Buy Coins", "screen_class" to "BuyCoinsFragment"))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) { inflater.inflate(R.menu.buy_coins_menu, menu) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)
        // When offline only a toast is shown and no ad is requested; billing setup below still
        // runs.
        if (!requireContext().isOnline()) {
            UiHelpers.showToast(requireContext(), null, R.string.no_internet, Toast.LENGTH_LONG)
        } else loadRewardedAd(false)

        // The progress bar stays visible until a query fills the list and hides it.
        binding!!.progress.visibility = View.VISIBLE

        if (context != null) {
            // The billing library requires pending purchases to be enabled when the client is
            // built; here it is enabled for one-time products.
            val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            val client = BillingClient.newBuilder(requireContext())
                .setListener(purchaseListener)
                .enablePendingPurchases(pendingPurchasesParams)
                .build()
            billingClient = client
            client.startConnection(BillingStateListener(this, 1))
        }

        val rewardedAds = binding!!.coinsRewardedAds
        // The tile shows 25 in two places, this label and the description argument; change them
        // together.
        rewardedAds.rewardAmount.text = "x25"
        val targetImg = rewardedAds.targetImg
        UiHelpers.setImage(targetImg, R.drawable.coins_free)
        rewardedAds.descTxt.text = getString(R.string.watch_ad_to_earn_coins, 25)
        rewardedAds.playAdBtn.setOnClickListener(ClickHandler(this, 3))

        // The adapter starts empty, and a query later fills it through setItems.
        adapter = ItemAdapter(0)
        binding!!.rvBuyCoins.adapter = adapter

        adapter?.listener = SwitchFunction(this, 3)
    }

    /**
     * The menu title shows the coin balance stored in appPrefs, read each time the menu is
     * prepared; the isAdded check skips this once the fragment is detached.
     */
    override fun onPrepareOptionsMenu(menu: Menu) { super.onPrepareOptionsMenu(menu); if (isAdded) { menu.findItem(R.id.menu_item_coins_amount).title = appPrefs.coins.toString() } }
}
