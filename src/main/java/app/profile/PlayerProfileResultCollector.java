/*
 * Collects network results for the player profile screen and mirrors them into its views. Error
 * and Loading results only toggle the loading state. A Success stores the UserRating on the
 * screen, where the click listener later reads it. While the fragment is added, a Success also
 * fills online status, name, coins, points, experience, level, avatar and achievements. The
 * binding is read through the screen on each use and asserted non-null, so emit assumes the view
 * binding exists whenever the fragment is added.
 */
package app.profile;

import android.content.Context;

import com.bellaren.matematika.R;
import com.bellaren.matematika.data.Game;
import com.bellaren.matematika.data.MathImages;
import com.bellaren.matematika.data.ProfileImage;
import com.bellaren.matematika.models.Achievement;
import com.bellaren.matematika.models.UserRating;
import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.profile.PlayerProfileScreen;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;

import com.bellaren.matematika.databinding.PlayerProfileBinding;
import app.ui.lists.AchievementAdapter;
import app.utils.UiHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProfileResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PlayerProfileScreen screen;

    public PlayerProfileResultCollector(PlayerProfileScreen playerProfileScreen) {
        this.screen = playerProfileScreen;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Values that are not a NetworkResult fail this cast. A result of none of the three
        // checked kinds falls through and changes nothing.
        NetworkResult networkResult = (NetworkResult) value;
        boolean isError = networkResult instanceof NetworkResult.Error;
        PlayerProfileScreen playerProfileScreen = this.screen;
        if (isError) {
            PlayerProfileScreen.updateLoadingState(playerProfileScreen, false);
        } else if (networkResult instanceof NetworkResult.Loading) {
            PlayerProfileScreen.updateLoadingState(playerProfileScreen, true);
        } else if (networkResult instanceof NetworkResult.Success) {
            // The rating is stored before the isAdded check, so the click listener can use it even
            // when the views are not updated.
            playerProfileScreen.userRating = (UserRating) ((NetworkResult.Success) networkResult).getData();
            // A null rating or a detached fragment skips all view updates and goes straight to
            // clearing the loading state.
            if (playerProfileScreen.userRating != null && playerProfileScreen.isAdded()) {
                UserRating userRating = playerProfileScreen.userRating;
                Intrinsics.checkNotNull(userRating);
                PlayerProfileBinding playerProfileBinding = playerProfileScreen.binding;
                Intrinsics.checkNotNull(playerProfileBinding);
                playerProfileBinding.onlineStatusImg.setImageResource(userRating.isOnline() ? R.drawable.online : R.drawable.offline);
                PlayerProfileBinding playerProfileBinding2 = playerProfileScreen.binding;
                Intrinsics.checkNotNull(playerProfileBinding2);
                playerProfileBinding2.userNameText.setText(userRating.getUserName());
                PlayerProfileBinding playerProfileBinding3 = playerProfileScreen.binding;
                Intrinsics.checkNotNull(playerProfileBinding3);
                playerProfileBinding3.coinsText.setText(String.valueOf(userRating.getCoins()));
                PlayerProfileBinding playerProfileBinding4 = playerProfileScreen.binding;
                Intrinsics.checkNotNull(playerProfileBinding4);
                Integer points = userRating.getPoints();
                // Null points are shown as "0".
                playerProfileBinding4.pointsText.setText(points != null ? points.toString() : "0");
                Integer points2 = userRating.getPoints();
                // Experience within the current level is points modulo 100: 250 points gives 50,
                // and null points give 0.
                int intValue = (points2 != null ? points2.intValue() : 0) % 100;
                playerProfileScreen.setLevelProgress(intValue);
                PlayerProfileBinding playerProfileBinding5 = playerProfileScreen.binding;
                Intrinsics.checkNotNull(playerProfileBinding5);
                playerProfileBinding5.xpText.setText(playerProfileScreen.getString(R.string.user_xp, String.valueOf(intValue)));
                Integer points3 = userRating.getPoints();
                // Level is points / 100 + 1, so 250 points gives level 3 and 99 gives level 1.
                // Null points default to 99 here rather than 0, which still yields level 1.
                int intValue2 = ((points3 != null ? points3.intValue() : 99) / 100) + 1;
                // Linear search for the first profile image whose type code equals the rating's
                // image code. With no match imageObj ends as null and the avatar view keeps its
                // current image.
                Iterator it = new MathImages().getAllImages().iterator();
                Object imageObj;
                while (true) {
                    if (!it.hasNext()) {
                        imageObj = null;
                        break;
                    }
                    imageObj = it.next();
                    if (((ProfileImage) imageObj).getType().getCode() == userRating.getImageCode()) {
                        break;
                    }
                }
                ProfileImage profileImage = (ProfileImage) imageObj;
                if (profileImage != null) {
                    PlayerProfileBinding playerProfileBinding6 = playerProfileScreen.binding;
                    Intrinsics.checkNotNull(playerProfileBinding6);
                    CircleImageView circleImageView = playerProfileBinding6.userProfileImg;
                    Intrinsics.checkNotNullExpressionValue(circleImageView, "userProfileImg");
                    UiHelpers.setImage(circleImageView, profileImage.getImageId());
                }
                PlayerProfileBinding playerProfileBinding7 = playerProfileScreen.binding;
                Intrinsics.checkNotNull(playerProfileBinding7);
                playerProfileBinding7.levelText.setText(playerProfileScreen.getString(R.string.user_level, String.valueOf(intValue2)));
                UserRating userRating2 = playerProfileScreen.userRating;
                Intrinsics.checkNotNull(userRating2);
                Game game = Game.INSTANCE;
                Context requireContext = playerProfileScreen.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The achievement list is rebuilt from the context and app preferences on each
                // Success. The pairs below are applied to it by position, so its order must match
                // the order of pairArr.
                List<Achievement> achievementTypes = game.getAchievementTypes(requireContext, playerProfileScreen.getAppPrefs());
                // achieved flag and progress, matched by position to the achievement types
                kotlin.Pair[] pairArr = new kotlin.Pair[9];
                // The two multiplication achievements both report the multiplication record as
                // progress. Wunderkind and genius report the level, computed the same way as
                // above.
                pairArr[0] = new kotlin.Pair(Boolean.valueOf(userRating2.isMultiplicationMaster()), userRating2.getMultiplicationRecord());
                pairArr[1] = new kotlin.Pair(Boolean.valueOf(userRating2.isMultiplicationGuru()), userRating2.getMultiplicationRecord());
                boolean isWunderkind = userRating2.isWunderkind();
                Integer points4 = userRating2.getPoints();
                pairArr[2] = new kotlin.Pair(Boolean.valueOf(isWunderkind), Integer.valueOf(((points4 != null ? points4.intValue() : 99) / 100) + 1));
                // Millionaire and billionaire report the coin count; the three streak achievements
                // report the daily streak.
                pairArr[3] = new kotlin.Pair(Boolean.valueOf(userRating2.isMillionaire()), userRating2.getCoins());
                pairArr[4] = new kotlin.Pair(Boolean.valueOf(userRating2.isBillionaire()), userRating2.getCoins());
                boolean isGenius = userRating2.isGenius();
                Integer points5 = userRating2.getPoints();
                pairArr[5] = new kotlin.Pair(Boolean.valueOf(isGenius), Integer.valueOf(((points5 != null ? points5.intValue() : 99) / 100) + 1));
                pairArr[6] = new kotlin.Pair(Boolean.valueOf(userRating2.is7DaysOfStreak()), userRating2.getDailyStreak());
                pairArr[7] = new kotlin.Pair(Boolean.valueOf(userRating2.is14DaysOfStreak()), userRating2.getDailyStreak());
                pairArr[8] = new kotlin.Pair(Boolean.valueOf(userRating2.is30DaysOfStreak()), userRating2.getDailyStreak());
                List listOf = CollectionsKt.listOf(pairArr);
                int i = 0;
                // The counter i walks pairArr alongside achievementTypes. With more than nine
                // types, listOf.get(i) throws IndexOutOfBoundsException; with fewer, the extra
                // pairs go unused.
                for (Object item : achievementTypes) {
                    int next = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Achievement achievement = (Achievement) item;
                    achievement.setAchieved((Boolean) ((kotlin.Pair) listOf.get(i)).getFirst());
                    // Progress is unboxed through Number.intValue(), so the record, coin count or
                    // streak used at that position must be non-null.
                    achievement.setUserProgress(((Number) ((kotlin.Pair) listOf.get(i)).getSecond()).intValue());
                    i = next;
                }
                PlayerProfileBinding playerProfileBinding8 = playerProfileScreen.binding;
                Intrinsics.checkNotNull(playerProfileBinding8);
                // The adapter is attached first, then handed the updated list and notified, so the
                // list redraws with the new achievement states. If achievementAdapter is null, the
                // list gets no adapter and no data.
                playerProfileBinding8.achievementsList.setAdapter(playerProfileScreen.achievementAdapter);
                AchievementAdapter achievementAdapter = playerProfileScreen.achievementAdapter;
                if (achievementAdapter != null) {
                    Intrinsics.checkNotNullParameter(achievementTypes, "l");
                    achievementAdapter.achievements = achievementTypes;
                    achievementAdapter.notifyDataSetChanged();
                }
            }
            // Runs after every Success, even when the data was null or the fragment was detached,
            // so the loading indicator does not stay on.
            PlayerProfileScreen.updateLoadingState(playerProfileScreen, false);
        }
        // emit never suspends; it returns Unit once the views are updated.
        return kotlin.Unit.INSTANCE;
    }
}
