/*
 * Binds each UserRating from the differ's current list into a row: an online icon, the name, the
 * score, a profile image matched by code, a 1-based rank, a crown for the top three and highlight
 * colors for the current user. RatingsViewHolder carries the binding and a back reference to this
 * adapter, and the bind reads the image list through that reference.
 */
package app.ui.lists;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;
import com.bellaren.matematika.data.MathImages;
import com.bellaren.matematika.data.ProfileImage;
import com.bellaren.matematika.models.UserRating;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;

import com.bellaren.matematika.databinding.ItemUserRatingBinding;
import androidx.core.content.ContextCompat;
import app.utils.UiHelpers;

/**
 * Lists user ratings, in order, as a leaderboard. It diffs with one shared DIFF_CALLBACK.
 */
public final class RatingsAdapter extends androidx.recyclerview.widget.ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Static, so every adapter instance shares one callback. ListAdapter diffs submitted lists
     * with it off the main thread.
     */
    public static final UserRatingDiffCallback DIFF_CALLBACK = new UserRatingDiffCallback(0);
    /**
     * The caller's click handler, held as a raw Function1 with no declared argument type.
     */
    public final kotlin.jvm.functions.Function1 onUserClick;
    /**
     * A raw list. The bind casts each element to ProfileImage, so every entry must be one.
     */
    public final List profileImages;

    /**
     * The differ starts empty, so rows appear only after a list is submitted.
     */
    public RatingsAdapter(kotlin.jvm.functions.Function1 userClickHandler) {
        super(DIFF_CALLBACK);
        this.onUserClick = userClickHandler;
        // Images are loaded once per adapter, and each bind scans them in order.
        this.profileImages = new MathImages().getAllImages();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object obj2;
        // Holders always come from onCreateViewHolder, which only makes RatingsViewHolder, so this
        // cast holds.
        RatingsViewHolder holder = (RatingsViewHolder) viewHolder;
        // Items come from the differ's current list, not from a list held by this adapter.
        UserRating userRating = (UserRating) getCurrentList().get(position);
        UserRating userRating2 = userRating;
        // The holder's adapter is this adapter, because onCreateViewHolder passes this. The bind
        // reads the image list through it.
        RatingsAdapter ratingsAdapter = holder.adapter;
        // The listener is rebuilt on each bind so it carries this row's rating.
        ActionClickListener actionClickListener = new ActionClickListener(4, userRating2, ratingsAdapter);
        // The whole row is clickable, and its background is recolored below.
        View view = holder.itemView;
        view.setOnClickListener(actionClickListener);
        ItemUserRatingBinding itemUserRatingBinding = holder.binding;
        ((ImageView) itemUserRatingBinding.onlineStatus).setImageResource(userRating2.isOnline() ? R.drawable.online : R.drawable.offline);
        TextView textView = (TextView) itemUserRatingBinding.userName;
        textView.setText(userRating2.getUserName());
        TextView textView2 = (TextView) itemUserRatingBinding.score;
        Context context = itemUserRatingBinding.getRoot().getContext();
        Object[] objArr = new Object[1];
        Integer points = userRating2.getPoints();
        // Missing points are shown as "0".
        objArr[0] = String.valueOf(points != null ? points.intValue() : 0);
        // The score string resource is formatted with the points as its only argument, so 42
        // points gives user_score filled with "42".
        textView2.setText(context.getString(R.string.user_score, objArr));
        // Picks the first image whose type code equals the user's image code. If nothing matches,
        // the image view is left as it was.
        Iterator it = ((Iterable) ratingsAdapter.profileImages).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (((ProfileImage) obj2).getType().getCode() == userRating2.getImageCode()) {
                break;
            }
        }
        ProfileImage profileImage = (ProfileImage) obj2;
        // A match sets the drawable through UiHelpers.setImage, which calls setImageResource
        // directly.
        if (profileImage != null) {
            CircleImageView circleImageView = (CircleImageView) itemUserRatingBinding.userImg;
            UiHelpers.setImage(circleImageView, profileImage.getImageId());
        }
        // The rank is 1-based, so position 0 shows "1".
        int rank = holder.getAdapterPosition() + 1;
        ((TextView) itemUserRatingBinding.rank).setText(String.valueOf(rank));
        ImageView imageView = (ImageView) itemUserRatingBinding.crown;
        // The crown is hidden first so rows past the top three show none. Positions 0, 1 and 2 get
        // gold, silver and bronze.
        imageView.setVisibility(View.GONE);
        // Read again rather than derived from rank. NO_POSITION (-1), which also makes the rank
        // text "0", and any position above 2 match no branch, so the crown stays hidden.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != 0) {
            if (adapterPosition != 1) {
                if (adapterPosition == 2) {
                    imageView.setVisibility(View.VISIBLE);
                    // Glide loads the drawable into the view asynchronously, tied to the row's
                    // context.
                    com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_bronze).into(imageView);
                }
            } else {
                imageView.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_silver).into(imageView);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_gold).into(imageView);
        }
        // The current user's row gets the brand blue background with white text, other rows a white
        // background and black text. Both branches set every color because rows are recycled.
        if (userRating2.isUserItself()) {
            // This color is used for both the row and the inner background view, so the highlight
            // covers the whole item.
            int color = ContextCompat.getColor(itemUserRatingBinding.getRoot().getContext(), R.color.dark_blue_brand);
            view.setBackgroundColor(color);
            ((View) itemUserRatingBinding.background).setBackgroundColor(color);
            textView.setTextColor(Color.WHITE);
            ((TextView) itemUserRatingBinding.score).setTextColor(Color.WHITE);
            ((TextView) itemUserRatingBinding.rank).setTextColor(Color.WHITE);
        } else {
            // The row and the inner background get different colors here: white outside, very
            // light gray inside.
            view.setBackgroundColor(Color.WHITE);
            ((View) itemUserRatingBinding.background).setBackgroundColor(ContextCompat.getColor(itemUserRatingBinding.getRoot().getContext(), R.color.very_light_gray));
            textView.setTextColor(Color.BLACK);
            ((TextView) itemUserRatingBinding.score).setTextColor(Color.BLACK);
            ((TextView) itemUserRatingBinding.rank).setTextColor(Color.BLACK);
        }
    }

    /**
     * viewType is ignored, since every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        return new RatingsViewHolder(this, ItemUserRatingBinding.inflate(from, recyclerView));
    }
}
