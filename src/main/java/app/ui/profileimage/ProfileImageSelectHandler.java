/*
 * Callback for the profile image picker, with the position choosing which of two actions runs on
 * the passed object. Position 0 handles a tap on a ProfileImage and checks whether its code is
 * among the bought ids in game preferences. If the user's coins cover coinsToOpen, it charges for
 * an unbought image, records its code as bought and makes it the profile image. Otherwise it
 * navigates to the coins dialog. Any other position takes a ProfileImageEnum and only records its
 * code in the fragment's currentImageId, which ProfileImageClickListener saves later.
 */
package app.ui.profileimage;

import android.content.SharedPreferences;

import com.bellaren.matematika.R;
import com.bellaren.matematika.data.ProfileImage;
import com.bellaren.matematika.data.ProfileImageEnum;
import com.bellaren.matematika.data.ProfileImageKt;
import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel;
import com.bellaren.matematika.ui.fragments.profile.change_image.ProfileImageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.GamePreferences;
import app.preferences.UserPreferences;

import timber.log.Timber;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;

public final class ProfileImageSelectHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    // Selects which callback this handler performs
    public final int position;
    public final ProfileImageFragment fragment;

    public ProfileImageSelectHandler(ProfileImageFragment fragment, int i) {
        super(1);
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        final ProfileImageFragment fragment = this.fragment;
        // Position 0 expects a ProfileImage and any other value a ProfileImageEnum; an argument of
        // the wrong type fails at the cast with ClassCastException.
        switch (this.position) {
            case 0:
                ProfileImage imgInfo = (ProfileImage) obj;
                Intrinsics.checkNotNullParameter(imgInfo, "image");
                GamePreferences gamePreferences = fragment.gamePrefs;
                // Reading gamePrefs before it has been set throws
                // UninitializedPropertyAccessException instead of yielding null.
                if (gamePreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gamePrefs");
                    throw null;
                }
                // Membership is tested on the string form of the code, so code 7 matches the id
                // "7".
                boolean isPurchased = ProfileImageKt.getImageIdsFromString(gamePreferences.getImageIds()).contains(String.valueOf(imgInfo.getType().getCode()));
                Timber.tag("PROFILE_DEBUG");
                Timber.d("");
                Timber.tag("PROFILE_DEBUG");
                GamePreferences gamePreferences2 = fragment.gamePrefs;
                if (gamePreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gamePrefs");
                    throw null;
                }
                "bought ids: ".concat(gamePreferences2.getImageIds());
                Timber.d("");
                Timber.tag("PROFILE_DEBUG");
                ProfileImageEnum type = imgInfo.getType();
                imgInfo.getCoinsToOpen();
                imgInfo.toString();
                Objects.toString(type);
                Timber.d("");
                // An equal balance is enough: with 50 coins and a coinsToOpen of 50 the branch is
                // taken.
                if (fragment.getAppPrefs().getCoins() >= imgInfo.getCoinsToOpen()) {
                    Timber.tag("PROFILE_DEBUG");
                    Timber.d("");
                    if (!isPurchased) {
                        // Pay for the image and remember it as bought
                        Timber.tag("PROFILE_DEBUG");
                        imgInfo.getType().getCode();
                        Timber.d("");
                        UserPreferences appPrefs = fragment.getAppPrefs();
                        // Example: 120 coins and a price of 50 leave 70.
                        appPrefs.setCoins(appPrefs.getCoins() - imgInfo.getCoinsToOpen());
                        GamePreferences gamePreferences3 = fragment.gamePrefs;
                        if (gamePreferences3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gamePrefs");
                            throw null;
                        }
                        // Each bought code is appended followed by '#', so "3#" with code 7
                        // becomes "3#7#".
                        String imageIds = gamePreferences3.getImageIds() + imgInfo.getType().getCode() + "#";
                        Intrinsics.checkNotNullParameter(imageIds, "value");
                        SharedPreferences sharedPreferences = gamePreferences3.prefs;
                        Intrinsics.checkNotNull(sharedPreferences);
                        sharedPreferences.edit().putString("image_ids", imageIds).apply();
                    }
                    // Runs for both already-bought and newly paid images. The code is written to
                    // the cache and to "profile_image" at once, unlike the other position, which
                    // only sets currentImageId.
                    ProfileViewModel profileViewModel = fragment.getViewModel();
                    int code = imgInfo.getType().getCode();
                    profileViewModel.cachedImageCode = code;
                    profileViewModel.appPrefs.prefs.edit().putInt("profile_image", code).apply();
                    fragment.getViewModel().refreshUserData();
                } else {
                    // With too few coins, nothing is charged or stored.
                    UiHelpers.navigateSafe(fragment, new ActionOnlyNavDirections(R.id.action_profileImageFragment_to_coinsDialog), LifecycleOwnerKt.getLifecycleScope(fragment));
                }
                return Unit.INSTANCE;
            default:
                ProfileImageEnum imgType = (ProfileImageEnum) obj;
                Intrinsics.checkNotNullParameter(imgType, "imgType");
                // Only the selection changes here; nothing is persisted until the save button is
                // pressed.
                fragment.currentImageId = imgType.getCode();
                return Unit.INSTANCE;
        }
    }
}
