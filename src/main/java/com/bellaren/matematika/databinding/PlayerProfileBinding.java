/*
 * Inflates player_profile and looks up all of its views once, in the constructor, so screens hold
 * direct references instead of searching the tree on every use. The lookups are not checked, so a
 * field whose id the layout lacks simply holds null. The second group of fields are aliases
 * assigned from the first group after the lookups, so each pair refers to the same view object.
 * The layout's root must be a ScrollView, because inflate casts it.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of player_profile, shared by the own-profile and player-profile screens. The collectors
 * name some views differently (onlineStatusImg, userNameText, ...); those fields hold the same
 * views.
 */
public final class PlayerProfileBinding {
    public final ScrollView root;
    public final AdView adView;
    public final ImageView backBtn;
    public final MaterialButton challengeBtn;
    public final MaterialButton login;
    public final ImageView editBtn;
    public final ImageView addCoinsBtn;
    public final ImageView ivChangeProfileImage;
    public final ImageView telegramImg;
    public final CircleImageView userProfileImg;
    public final ImageView onlineImg;
    public final TextView userNameTxt;
    public final TextView userLevelTxt;
    public final TextView userBrainsTxt;
    public final TextView userXpTxt;
    public final TextView userCoinsTxt;
    public final ProgressBar levelProgress;
    public final ProgressBar progress;
    public final LinearLayout progressLayout;
    public final ImageView brainImg;
    public final ImageView coinImg;
    public final TextView achievements;
    public final RecyclerView rvAchievements;
    public final TextView loginInfoTxt;
    public final LinearLayout userOwnViewGroup;

    public final ImageView onlineStatusImg;
    public final TextView userNameText;
    public final TextView levelText;
    public final TextView pointsText;
    public final TextView xpText;
    public final TextView coinsText;
    public final RecyclerView achievementsList;

    /**
     * The constructor is private, so inflate is the only way to create an instance.
     */
    private PlayerProfileBinding(ScrollView root) {
        this.root = root;
        // findViewById searches the whole tree under the ScrollView, so views nested at any depth
        // are found.
        adView = root.findViewById(R.id.adView);
        backBtn = root.findViewById(R.id.back_btn);
        challengeBtn = root.findViewById(R.id.challenge_btn);
        login = root.findViewById(R.id.login);
        editBtn = root.findViewById(R.id.edit_btn);
        addCoinsBtn = root.findViewById(R.id.add_coins_btn);
        ivChangeProfileImage = root.findViewById(R.id.iv_change_profile_image);
        telegramImg = root.findViewById(R.id.telegram_img);
        userProfileImg = root.findViewById(R.id.user_profile_img);
        onlineImg = root.findViewById(R.id.online_img);
        userNameTxt = root.findViewById(R.id.user_name_txt);
        userLevelTxt = root.findViewById(R.id.user_level_txt);
        userBrainsTxt = root.findViewById(R.id.user_brains_txt);
        userXpTxt = root.findViewById(R.id.user_xp_txt);
        userCoinsTxt = root.findViewById(R.id.user_coins_txt);
        levelProgress = root.findViewById(R.id.level_progress);
        progress = root.findViewById(R.id.progress);
        progressLayout = root.findViewById(R.id.progress_layout);
        brainImg = root.findViewById(R.id.brain_img);
        coinImg = root.findViewById(R.id.coin_img);
        achievements = root.findViewById(R.id.achievements);
        rvAchievements = root.findViewById(R.id.rv_achievements);
        loginInfoTxt = root.findViewById(R.id.login_info_txt);
        userOwnViewGroup = root.findViewById(R.id.user_own_view_group);

        // The aliases copy references, so both names point at one view. Java requires the original
        // final fields to be assigned before they can be read, which is why these assignments come
        // last.
        onlineStatusImg = onlineImg;
        userNameText = userNameTxt;
        levelText = userLevelTxt;
        // pointsText is the same view as userBrainsTxt, the brains count.
        pointsText = userBrainsTxt;
        xpText = userXpTxt;
        coinsText = userCoinsTxt;
        achievementsList = rvAchievements;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static PlayerProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand only when asked, so the view is
        // added once. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.player_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a ScrollView; any other root type throws ClassCastException
        // here.
        return new PlayerProfileBinding((ScrollView) view);
    }
}
