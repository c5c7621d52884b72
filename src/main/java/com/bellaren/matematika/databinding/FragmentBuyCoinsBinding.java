/*
 * Inflates the buy-coins screen, a scroll view holding a rewarded-ads section, a progress bar, a
 * list and a watch-ads group, and binds all four as required. The rewarded-ads child is wrapped in
 * its own nested ContentBinding before the remaining lookups run, and bind throws on the first
 * missing view.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;

/** View binding for layout fragment_buy_coins.xml, in the form view binding generates. */
public final class FragmentBuyCoinsBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * A nested binding for the coins_rewarded_ads child, not a view; that child's own views are
     * reached through this field.
     */
    public final ContentBinding coinsRewardedAds;
    public final ProgressBar progress;
    public final RecyclerView rvBuyCoins;
    public final LinearLayout watchAdsGroup;

    public FragmentBuyCoinsBinding(ScrollView rootView, ContentBinding coinsRewardedAds, ProgressBar progress, RecyclerView rvBuyCoins, LinearLayout watchAdsGroup) {
        this.rootView = rootView;
        this.coinsRewardedAds = coinsRewardedAds;
        this.progress = progress;
        this.rvBuyCoins = rvBuyCoins;
        this.watchAdsGroup = watchAdsGroup;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentBuyCoinsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBuyCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_buy_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBuyCoinsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.coins_rewarded_ads;
            // Found as a plain View because ContentBinding.bind takes the child as a View.
            View coinsRewardedAdsView = ViewBindings.findChildViewById(rootView, id);
            if (coinsRewardedAdsView == null) {
                break missingId;
            }
            // Bound before the remaining checks, so any failure inside ContentBinding.bind
            // surfaces ahead of a missing progress, rv_buy_coins or watch_ads_group.
            ContentBinding coinsRewardedAds = ContentBinding.bind(coinsRewardedAdsView);
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rv_buy_coins;
            RecyclerView rvBuyCoins = ViewBindings.findChildViewById(rootView, id);
            if (rvBuyCoins == null) {
                break missingId;
            }
            id = R.id.watch_ads_group;
            LinearLayout watchAdsGroup = ViewBindings.findChildViewById(rootView, id);
            if (watchAdsGroup == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root must be a ScrollView or the
            // cast throws.
            return new FragmentBuyCoinsBinding((ScrollView) rootView, coinsRewardedAds, progress, rvBuyCoins, watchAdsGroup);
        }
        // For example, with coins_rewarded_ads and progress present but rv_buy_coins absent, id
        // still holds rv_buy_coins and the message names it.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
