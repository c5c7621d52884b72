/*
 * Handles clicks on the coins info screen, with one listener class shared by several buttons and
 * the constructor's position choosing the action. Positions 0 and 1 both open the buy-coins
 * screen, 2 opens the user profile, and any other value tries to show a rewarded ad. Navigation
 * goes through UiHelpers.navigateSafe with the screen's lifecycle scope. The ad path first checks
 * the network, then uses the screen's rewardedAd field, and asks the screen to load an ad when
 * that field is null.
 */
package app.ui.coins;

import android.content.Context;
import android.view.View;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.coins_energies.CoinsInfoScreen;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.callbacks.ListenerAdapter;


import androidx.navigation.ActionOnlyNavDirections;

import network.NetworkUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CoinsInfoClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int position;
    public final CoinsInfoScreen screen;

    public CoinsInfoClickListener(CoinsInfoScreen screen, int position) {
        this.position = position;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        final CoinsInfoScreen screen = this.screen;
        // Only 0, 1 and 2 navigate; every other value, negative ones included, falls to the
        // rewarded-ad branch.
        switch (this.position) {
            case 0:
                UiHelpers.navigateSafe(screen, new ActionOnlyNavDirections(R.id.action_coinsInfoScreen_to_buyCoinsFragment), LifecycleOwnerKt.getLifecycleScope(screen));
                break;
            case 1:
                UiHelpers.navigateSafe(screen, new ActionOnlyNavDirections(R.id.action_coinsInfoScreen_to_buyCoinsFragment), LifecycleOwnerKt.getLifecycleScope(screen));
                break;
            case 2:
                UiHelpers.navigateSafe(screen, new ActionOnlyNavDirections(R.id.action_coinsInfoScreen_to_userProfileFragment), LifecycleOwnerKt.getLifecycleScope(screen));
                break;
            default:
                Context requireContext = screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The network check comes before the ad is touched, so when offline the user only
                // gets the no-internet toast and no ad is shown or requested.
                if (!NetworkUtils.isOnline(requireContext)) {
                    Context requireContext2 = screen.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    UiHelpers.showToast(requireContext2, null, R.string.no_internet, 1);
                    break;
                } else {
                    RewardedAd rewardedAd = screen.rewardedAd;
                    if (rewardedAd != null) {
                        // The ad is shown over the screen's activity, and its callbacks go to a
                        // ListenerAdapter built on the same screen.
                        rewardedAd.show(screen.requireActivity(), new ListenerAdapter(screen, 3));
                        break;
                    } else {
                        // No ad ready yet: request one
                        screen.loadRewardedAd(true);
                        break;
                    }
                }
        }
    }
}
