/*
 * Wraps one coin-purchase row: inflate builds item_buy_coins, and bind finds its four required
 * children under the ConstraintLayout root. bind is shared by both inflate overloads and is the
 * only place the children are checked. Any absent child makes it throw a NullPointerException
 * carrying that view's resource name.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout item_buy_coins.xml, in the form view binding generates. */
public final class ItemBuyCoinsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton buyCoinsBtn;
    public final ImageView coinImg;
    public final ImageView coins;
    public final TextView numOfCoins;

    /**
     * Takes the views as given with no null checks; only bind ensures they are all present.
     */
    public ItemBuyCoinsBinding(ConstraintLayout rootView, MaterialButton buyCoinsBtn, ImageView coinImg, ImageView coins, TextView numOfCoins) {
        this.rootView = rootView;
        this.buyCoinsBtn = buyCoinsBtn;
        this.coinImg = coinImg;
        this.coins = coins;
        this.numOfCoins = numOfCoins;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBuyCoinsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for the row's layout params at inflation. The row is added to it
     * afterward just when attachToParent is true, and then parent must be non-null.
     */
    public static ItemBuyCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_buy_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBuyCoinsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buy_coins_btn;
            MaterialButton buyCoinsBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyCoinsBtn == null) {
                break missingId;
            }
            id = R.id.coin_img;
            ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
            if (coinImg == null) {
                break missingId;
            }
            id = R.id.coins;
            ImageView coins = ViewBindings.findChildViewById(rootView, id);
            if (coins == null) {
                break missingId;
            }
            // This id is camel-case, unlike the others, and the lookup key must match the layout's
            // id exactly. If the view is missing, the break leaves id here, so the error names
            // numOfCoins.
            id = R.id.numOfCoins;
            TextView numOfCoins = ViewBindings.findChildViewById(rootView, id);
            if (numOfCoins == null) {
                break missingId;
            }
            return new ItemBuyCoinsBinding((ConstraintLayout) rootView, buyCoinsBtn, coinImg, coins, numOfCoins);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
