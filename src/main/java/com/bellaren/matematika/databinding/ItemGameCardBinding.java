/*
 * Wraps one game card: inflate builds item_game_card, and bind collects its required children
 * under the MaterialCardView root into a binding. The root is exposed twice, through getRoot and
 * through the public card field, so either one reaches the whole card. bind throws on the first
 * child it cannot find, naming that id, and otherwise always returns a complete binding.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for layout item_game_card.xml, in the form view binding generates. */
public final class ItemGameCardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView crown;
    /**
     * The same object as rootView; there is no separate card view with its own id.
     */
    public final MaterialCardView card;
    public final ImageView gameImg;
    public final LinearLayout gameInfoLayout;
    public final TextView gameNameTxt;
    public final TextView newChallengesCount;
    public final ImageView newIndicator;
    public final TextView userRecordTxt;

    public ItemGameCardBinding(MaterialCardView rootView, ImageView crown, MaterialCardView card, ImageView gameImg, LinearLayout gameInfoLayout, TextView gameNameTxt, TextView newChallengesCount, ImageView newIndicator, TextView userRecordTxt) {
        this.rootView = rootView;
        this.crown = crown;
        this.card = card;
        this.gameImg = gameImg;
        this.gameInfoLayout = gameInfoLayout;
        this.gameNameTxt = gameNameTxt;
        this.newChallengesCount = newChallengesCount;
        this.newIndicator = newIndicator;
        this.userRecordTxt = userRecordTxt;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemGameCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false keeps the returned view the card, which bind casts. When
     * attachToParent is true the card is added to parent afterward, so parent must then be
     * non-null.
     */
    public static ItemGameCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGameCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
                break missingId;
            }
            // card needs no lookup or null check because it is the root itself. The cast throws
            // ClassCastException if the layout root is some other type, before any later child is
            // searched.
            MaterialCardView card = (MaterialCardView) rootView;
            id = R.id.game_img;
            ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
            if (gameImg == null) {
                break missingId;
            }
            id = R.id.game_info_layout;
            LinearLayout gameInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameInfoLayout == null) {
                break missingId;
            }
            id = R.id.game_name_txt;
            TextView gameNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (gameNameTxt == null) {
                break missingId;
            }
            // new_challenges_count and new_indicator are both required, so removing either from
            // the layout makes every bind fail.
            id = R.id.new_challenges_count;
            TextView newChallengesCount = ViewBindings.findChildViewById(rootView, id);
            if (newChallengesCount == null) {
                break missingId;
            }
            id = R.id.new_indicator;
            ImageView newIndicator = ViewBindings.findChildViewById(rootView, id);
            if (newIndicator == null) {
                break missingId;
            }
            id = R.id.user_record_txt;
            TextView userRecordTxt = ViewBindings.findChildViewById(rootView, id);
            if (userRecordTxt == null) {
                break missingId;
            }
            // rootView is cast again here and passed alongside card, so the constructor receives
            // the same card for both rootView and card.
            return new ItemGameCardBinding((MaterialCardView) rootView, crown, card, gameImg, gameInfoLayout, gameNameTxt, newChallengesCount, newIndicator, userRecordTxt);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
