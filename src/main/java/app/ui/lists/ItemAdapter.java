/*
 * Drives three kinds of RecyclerView list from one adapter, fixed by the viewType given at
 * construction: 0 lists coin packs as Product rows, 1 a leaderboard of UserRating rows, and any
 * other value MyApp entries. onCreateViewHolder inflates the matching layout and wraps it in a
 * binding and holder, onBindViewHolder fills that holder from items, and setItems replaces the
 * data and redraws every row. Each method switches on the field, not on the viewType argument
 * RecyclerView passes, so one adapter never mixes row kinds. Coin buttons and download links hand
 * this adapter and the row's model to an ActionClickListener.
 */
package app.ui.lists;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;
import com.bellaren.matematika.data.MathImages;
import com.bellaren.matematika.data.ProfileImage;
import com.bellaren.matematika.models.MyApp;
import com.bellaren.matematika.models.Product;
import com.bellaren.matematika.models.UserRating;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bellaren.matematika.databinding.ItemBuyCoinsBinding;
import com.bellaren.matematika.databinding.ItemAppLayoutBinding;
import com.bellaren.matematika.databinding.ItemUserRating2Binding;
import androidx.viewbinding.ViewBindings;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed row kind: 0 shop, 1 rating, anything else app; the List constructor always picks 2.
     */
    public final int viewType;

    /**
     * For type 0 this stays the ArrayList created in the constructor, because setItems copies into
     * it; other types keep whatever List was last passed in.
     */
    public List items;

    /**
     * A List of ProfileImage from MathImages only when viewType is 1; null for the other types,
     * whose bind code never reads it.
     */
    public Object images;

    /** Called with the product id (shop rows) or the URL string resource (app rows) on a tap. */
    public kotlin.jvm.functions.Function1 listener;

    /**
     * Builds the app list: it starts with the given items and viewType 2, leaving images null.
     */
    public ItemAdapter(List items) {
        this.viewType = 2;
        this.items = items;
    }

    /**
     * Starts with an empty list; only the rating list (1) preloads the profile images that
     * onBindViewHolder searches by image code.
     */
    public ItemAdapter(int viewType) {
        this.viewType = viewType;
        this.items = new ArrayList();
        if (viewType == 1) {
            this.images = new MathImages().getAllImages();
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size; type 0 reads it through an ArrayList cast, which
        // holds because that list is never replaced.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        switch (this.viewType) {
            case 0:
                ShopItemViewHolder shopItemViewHolder = (ShopItemViewHolder) baseViewHolder;
                Object item = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                Product product = (Product) item;
                ItemBuyCoinsBinding itemBuyCoinsBinding = shopItemViewHolder.binding;
                itemBuyCoinsBinding.numOfCoins.setText(product.getTitle());
                String price = product.getPrice();
                MaterialButton materialButton = itemBuyCoinsBinding.buyCoinsBtn;
                materialButton.setText(price);
                // The coin count is parsed from the product id with "_coins" removed, e.g.
                // "500_coins" gives 500; an id that isn't digits plus that suffix makes parseInt
                // throw NumberFormatException.
                int coinCount = Integer.parseInt(product.getProductId().replace("_coins", ""));
                // Drawable tiers by coin count: 0 to 300 coins_1, 301 to 1000 coins_2, 1001 to
                // 2000 coins_3, 2001 to 4000 coins_4, 4001 to 8000 coins_5, and anything above
                // 8000 or below 0 coins_6. Each inner lower bound overlaps the previous tier's
                // top, but the earlier test takes those values first, e.g. 1000 matches 300 to
                // 1000 and gets coins_2, and 500 gets coins_2 too.
                int coinsDrawable = R.drawable.coins_1;
                if (coinCount < 0 || coinCount >= 301) {
                    if (300 <= coinCount && coinCount < 1001) {
                        coinsDrawable = R.drawable.coins_2;
                    } else {
                        if (1000 <= coinCount && coinCount < 2001) {
                            coinsDrawable = R.drawable.coins_3;
                        } else {
                            if (2000 <= coinCount && coinCount < 4001) {
                                coinsDrawable = R.drawable.coins_4;
                            } else if (4000 <= coinCount && coinCount < 8001) {
                                coinsDrawable = R.drawable.coins_5;
                            } else {
                                coinsDrawable = R.drawable.coins_6;
                            }
                        }
                    }
                }
                ImageView imageView = itemBuyCoinsBinding.coins;
                Intrinsics.checkNotNullExpressionValue(imageView, "coins");
                UiHelpers.setImage(imageView, coinsDrawable);
                // A new listener is made on every bind, so a recycled holder's button is tied to
                // this row's Product and not to the one it showed before.
                materialButton.setOnClickListener(new ActionClickListener(0, shopItemViewHolder.owner, product));
                return;
            case 1:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
                UserRating userRating = (UserRating) this.items.get(position);
                Intrinsics.checkNotNullParameter(userRating, "user");
                // Linear search for the first profile image whose type code equals the user's
                // image code; with no match, item ends as null.
                List list = (List) bindingViewHolder.owner.images;
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    } else {
                        item = it.next();
                        if (((ProfileImage) item).getType().getCode() == userRating.getImageCode()) {
                            break;
                        }
                    }
                }
                ProfileImage profileImage = (ProfileImage) item;
                ItemUserRating2Binding itemUserRatingBinding = bindingViewHolder.binding;
                // When no image matches, the avatar view is not touched and keeps whatever it last
                // showed.
                if (profileImage != null) {
                    CircleImageView circleImageView = (CircleImageView) itemUserRatingBinding.userImg;
                    Intrinsics.checkNotNullExpressionValue(circleImageView, "userImg");
                    UiHelpers.setImage(circleImageView, profileImage.getImageId());
                }
                ((TextView) itemUserRatingBinding.userName).setText(userRating.getUserName());
                ImageView imageView2 = (ImageView) itemUserRatingBinding.crown;
                Intrinsics.checkNotNullExpressionValue(imageView2, "crown");
                // The crown is hidden first because holders are recycled: a row that moved out of
                // the top three would otherwise keep its crown.
                imageView2.setVisibility(View.GONE);
                // the first three places get a gold, silver and bronze crown
                int rank = bindingViewHolder.getAdapterPosition();
                if (rank == 0) {
                    ImageView imageView3 = (ImageView) itemUserRatingBinding.crown;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "crown");
                    imageView3.setVisibility(View.VISIBLE);
                    // Glide loads the drawable with the row's context, and a later load into the
                    // same view replaces this one.
                    com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_gold).into((ImageView) itemUserRatingBinding.crown);
                    return;
                } else if (rank == 1) {
                    ImageView imageView4 = (ImageView) itemUserRatingBinding.crown;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "crown");
                    imageView4.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_silver).into((ImageView) itemUserRatingBinding.crown);
                    return;
                } else if (rank != 2) {
                    return;
                } else {
                    ImageView imageView5 = (ImageView) itemUserRatingBinding.crown;
                    Intrinsics.checkNotNullExpressionValue(imageView5, "crown");
                    imageView5.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_bronze).into((ImageView) itemUserRatingBinding.crown);
                    return;
                }
            default:
                AppItemViewHolder appItemViewHolder = (AppItemViewHolder) baseViewHolder;
                MyApp myApp = (MyApp) this.items.get(position);
                Intrinsics.checkNotNullParameter(myApp, "app");
                // The title is a string resource id resolved through the row's context; the
                // download link is underlined and tied to this MyApp through action 6 of
                // ActionClickListener.
                ItemAppLayoutBinding itemAppLayoutBinding = appItemViewHolder.binding;
                ((TextView) itemAppLayoutBinding.appTitle).setText(itemAppLayoutBinding.getRoot().getContext().getString(myApp.getName()));
                ((TextView) itemAppLayoutBinding.download).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                ((ShapeableImageView) itemAppLayoutBinding.appIcon).setImageResource(myApp.getIcon());
                ((TextView) itemAppLayoutBinding.download).setOnClickListener(new ActionClickListener(6, appItemViewHolder.owner, myApp));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Inflated with attachToRoot false because RecyclerView adds the row view itself.
                View coinsView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_buy_coins, recyclerView, false);
                // coinsId always holds the last id tried, so when a required child is missing the
                // exception below names exactly that view. The lookups run in a fixed order, and
                // the first missing view stops the chain.
                int coinsId = R.id.buy_coins_btn;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(coinsView, coinsId);
                if (materialButton != null) {
                    coinsId = R.id.coin_img;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(coinsView, coinsId);
                    if (imageView != null) {
                        coinsId = R.id.coins;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(coinsView, coinsId);
                        if (imageView2 != null) {
                            coinsId = R.id.numOfCoins;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(coinsView, coinsId);
                            if (textView3 != null) {
                                return new ShopItemViewHolder(this, new ItemBuyCoinsBinding((ConstraintLayout) coinsView, materialButton, imageView, imageView2, textView3));
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(coinsView.getResources().getResourceName(coinsId)));
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View ratingView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_user_rating_2, recyclerView, false);
                // Same pattern as the shop row: ratingId follows each lookup, so the error names
                // the first missing view among crown, online, user_img, user_img_layout and
                // user_name.
                int ratingId = R.id.crown;
                ImageView crownView = (ImageView) ViewBindings.findChildViewById(ratingView, ratingId);
                if (crownView != null) {
                    ratingId = R.id.online;
                    ImageView onlineView = (ImageView) ViewBindings.findChildViewById(ratingView, ratingId);
                    if (onlineView != null) {
                        ratingId = R.id.user_img;
                        CircleImageView userImageView = (CircleImageView) ViewBindings.findChildViewById(ratingView, ratingId);
                        if (userImageView != null) {
                            ratingId = R.id.user_img_layout;
                            FrameLayout userImageLayout = (FrameLayout) ViewBindings.findChildViewById(ratingView, ratingId);
                            if (userImageLayout != null) {
                                ratingId = R.id.user_name;
                                TextView userNameView = (TextView) ViewBindings.findChildViewById(ratingView, ratingId);
                                if (userNameView != null) {
                                    // online and user_img_layout are required here even though
                                    // onBindViewHolder never writes to them.
                                    return new BindingViewHolder(this, new ItemUserRating2Binding((ConstraintLayout) ratingView, crownView, onlineView, userImageView, userImageLayout, userNameView));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(ratingView.getResources().getResourceName(ratingId)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app_layout, recyclerView, false);
                // App rows need three children, and the inflated root itself becomes the binding's
                // ConstraintLayout, so the cast below throws if the layout root is anything else.
                int appId = R.id.app_icon;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, appId);
                if (shapeableImageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    appId = R.id.app_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, appId);
                    if (textView != null) {
                        appId = R.id.download;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, appId);
                        if (textView2 != null) {
                            return new AppItemViewHolder(this, new ItemAppLayoutBinding(constraintLayout, shapeableImageView, textView, textView2));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(appId)));
        }
    }

    /**
     * Type 0 clears and refills its own ArrayList, so later changes to the caller's list don't
     * show. Other types keep a reference to the caller's list, so its later edits show after the
     * next notify.
     */
    public final void setItems(List list) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "list");
                ((ArrayList) this.items).clear();
                ((ArrayList) this.items).addAll(list);
                // notifyDataSetChanged redraws every row because no diff is computed; an empty
                // list simply shows no rows.
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
                notifyDataSetChanged();
                return;
        }
    }
}
