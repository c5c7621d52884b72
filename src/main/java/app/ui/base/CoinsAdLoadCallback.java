/*
 * Receives the result of a rewarded-ad load for one of two coin screens and updates that screen.
 * The variant picks the screen: 0 means BuyCoinsFragment and any other value means
 * CoinsInfoScreen, and the fragment field must be of that type or the casts throw
 * ClassCastException. On success the ad is stored on the screen, its play button shown and its
 * loader hidden, and a full-screen callback is attached. If requested, the ad is then shown at
 * once. On failure the stored ad is cleared and the same button and loader update happens.
 */
package app.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;
import com.bellaren.matematika.ui.fragments.coins_energies.CoinsInfoScreen;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.button.MaterialButton;

import app.ads.interstitial.ScreenAdCallback;
import com.bellaren.matematika.databinding.FragmentBuyCoinsBinding;
import app.callbacks.ListenerAdapter;
import com.bellaren.matematika.databinding.FragmentCoinsInfoBinding;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CoinsAdLoadCallback extends RewardedAdLoadCallback {
    /**
     * Fixed at construction, it selects both the fragment cast and the callbacks attached to the
     * ad.
     */
    public final int variant;
    public final Fragment fragment;
    /**
     * When true, setupRewardedAd shows the ad as soon as it is stored, provided the screen is
     * still added.
     */
    public final boolean showAfterLoad;

    public CoinsAdLoadCallback(int variant, Fragment fragment, boolean showAfterLoad) {
        super();
        this.variant = variant;
        this.fragment = fragment;
        this.showAfterLoad = showAfterLoad;
    }

    /**
     * For example, take variant 0 with showAfterLoad true on an added BuyCoinsFragment: the ad is
     * stored, playAdBtn is shown and the loader hidden, ScreenAdCallback is set, and the ad is
     * then shown with BuyCoinsCallbacks.
     */
    public final void setupRewardedAd(RewardedAd rewardedAd) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                BuyCoinsFragment buyCoinsFragment = (BuyCoinsFragment) this.fragment;
                boolean showAd = this.showAfterLoad;
                // The ad is stored before the isAdded check, so the screen keeps it even when its
                // view is gone.
                buyCoinsFragment.rewardedAd = rewardedAd;
                // The views are only updated while the fragment is added, since checkNotNull on
                // the binding throws when the binding is null.
                if (buyCoinsFragment.isAdded()) {
                    FragmentBuyCoinsBinding fragmentBuyCoinsBinding = buyCoinsFragment.binding;
                    Intrinsics.checkNotNull(fragmentBuyCoinsBinding);
                    ImageView imageView = (ImageView) fragmentBuyCoinsBinding.coinsRewardedAds.playAdBtn;
                    Intrinsics.checkNotNullExpressionValue(imageView, "playAdBtn");
                    imageView.setVisibility(View.VISIBLE);
                    FragmentBuyCoinsBinding fragmentBuyCoinsBinding2 = buyCoinsFragment.binding;
                    Intrinsics.checkNotNull(fragmentBuyCoinsBinding2);
                    ProgressBar progressBar = (ProgressBar) fragmentBuyCoinsBinding2.coinsRewardedAds.loader;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
                    UiHelpers.gone(progressBar);
                }
                // Reads the ad back from the fragment field just assigned, so the later steps use
                // what the screen now holds.
                RewardedAd rewardedAd2 = buyCoinsFragment.rewardedAd;
                if (rewardedAd2 != null) {
                    // The full-screen callback is attached before show is called, so it is in
                    // place for the ad's first event.
                    rewardedAd2.setFullScreenContentCallback(new ScreenAdCallback(buyCoinsFragment, 1));
                }
                // Both conditions are needed, because requireActivity throws when the fragment is
                // detached.
                if (showAd && buyCoinsFragment.isAdded()) {
                    RewardedAd rewardedAd3 = buyCoinsFragment.rewardedAd;
                    if (rewardedAd3 != null) {
                        rewardedAd3.show(buyCoinsFragment.requireActivity(), new BuyCoinsCallbacks(buyCoinsFragment));
                        return;
                    } else {
                        buyCoinsFragment.loadRewardedAd(true);
                        return;
                    }
                } else {
                    return;
                }
            // Any variant other than 0, for example 2, lands here and treats the fragment as a
            // CoinsInfoScreen.
            default:
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                CoinsInfoScreen coinsInfoScreen = (CoinsInfoScreen) this.fragment;
                boolean showAd2 = this.showAfterLoad;
                coinsInfoScreen.rewardedAd = rewardedAd;
                // This screen checks for a live binding rather than isAdded before touching its
                // views.
                if (coinsInfoScreen.getBinding() != null) {
                    FragmentCoinsInfoBinding fragmentCoinsInfoBinding = coinsInfoScreen.getBinding();
                    Intrinsics.checkNotNull(fragmentCoinsInfoBinding);
                    MaterialButton materialButton = (MaterialButton) fragmentCoinsInfoBinding.watchVideoBtn;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "watchVideoBtn");
                    materialButton.setVisibility(View.VISIBLE);
                    FragmentCoinsInfoBinding fragmentCoinsInfoBinding2 = coinsInfoScreen.getBinding();
                    Intrinsics.checkNotNull(fragmentCoinsInfoBinding2);
                    ProgressBar progressBar2 = (ProgressBar) fragmentCoinsInfoBinding2.loader;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "loader");
                    UiHelpers.gone(progressBar2);
                }
                RewardedAd rewardedAd4 = coinsInfoScreen.rewardedAd;
                if (rewardedAd4 != null) {
                    rewardedAd4.setFullScreenContentCallback(new ScreenAdCallback(coinsInfoScreen, 2));
                }
                // Unlike the view update above, showing still requires isAdded, because
                // requireActivity throws when the fragment is detached.
                if (showAd2 && coinsInfoScreen.isAdded()) {
                    RewardedAd rewardedAd5 = coinsInfoScreen.rewardedAd;
                    if (rewardedAd5 != null) {
                        // On this screen the reward listener is a ListenerAdapter rather than
                        // BuyCoinsCallbacks.
                        rewardedAd5.show(coinsInfoScreen.requireActivity(), new ListenerAdapter(coinsInfoScreen, 3));
                        return;
                    } else {
                        coinsInfoScreen.loadRewardedAd(true);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                BuyCoinsFragment buyCoinsFragment = (BuyCoinsFragment) fragment;
                buyCoinsFragment.rewardedAd = null;
                if (buyCoinsFragment.isAdded()) {
                    FragmentBuyCoinsBinding fragmentBuyCoinsBinding = buyCoinsFragment.binding;
                    Intrinsics.checkNotNull(fragmentBuyCoinsBinding);
                    ImageView imageView = (ImageView) fragmentBuyCoinsBinding.coinsRewardedAds.playAdBtn;
                    Intrinsics.checkNotNullExpressionValue(imageView, "playAdBtn");
                    imageView.setVisibility(View.VISIBLE);
                    FragmentBuyCoinsBinding fragmentBuyCoinsBinding2 = buyCoinsFragment.binding;
                    Intrinsics.checkNotNull(fragmentBuyCoinsBinding2);
                    ProgressBar progressBar = (ProgressBar) fragmentBuyCoinsBinding2.coinsRewardedAds.loader;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
                    UiHelpers.gone(progressBar);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                CoinsInfoScreen coinsInfoScreen = (CoinsInfoScreen) fragment;
                coinsInfoScreen.rewardedAd = null;
                if (coinsInfoScreen.getBinding() != null) {
                    FragmentCoinsInfoBinding fragmentCoinsInfoBinding = coinsInfoScreen.getBinding();
                    Intrinsics.checkNotNull(fragmentCoinsInfoBinding);
                    MaterialButton materialButton = (MaterialButton) fragmentCoinsInfoBinding.watchVideoBtn;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "watchVideoBtn");
                    materialButton.setVisibility(View.VISIBLE);
                    FragmentCoinsInfoBinding fragmentCoinsInfoBinding2 = coinsInfoScreen.getBinding();
                    Intrinsics.checkNotNull(fragmentCoinsInfoBinding2);
                    ProgressBar progressBar2 = (ProgressBar) fragmentCoinsInfoBinding2.loader;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "loader");
                    UiHelpers.gone(progressBar2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // Both branches call setupRewardedAd, which itself chooses the screen by variant.
        switch (this.variant) {
            case 0:
                setupRewardedAd(rewardedAd);
                return;
            default:
                setupRewardedAd(rewardedAd);
                return;
        }
    }
}
