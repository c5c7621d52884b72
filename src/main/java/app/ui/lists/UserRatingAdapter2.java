package app.ui.lists;

import android.content.Context;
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
public final class UserRatingAdapter2 extends androidx.recyclerview.widget.ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final UserRatingDiffCallback DIFF_CALLBACK = new UserRatingDiffCallback(0);
    public final kotlin.jvm.functions.Function1 onUserClick;
    public final List profileImages;

    public UserRatingAdapter2(kotlin.jvm.functions.Function1 userClickHandler) {
        super(DIFF_CALLBACK);
        this.onUserClick = userClickHandler;
        // Images are loaded once per adapter, and each bind scans them in order.
        this.profileImages = new MathImages().getAllImages();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object obj2;
        UserRatingViewHolder holder = (UserRatingViewHolder) viewHolder;
        // Items come from the differ's current list, not from a list held by this adapter.
        UserRating userRating = (UserRating) getCurrentList().get(position);
        UserRating userRating2 = userRating;
        UserRatingAdapter2 userRatingAdapter2 = holder.adapter;
        // The listener is rebuilt on each bind so it carries this row's rating.
        ActionClickListener actionClickListener = new ActionClickListener(4, userRating2, userRatingAdapter2);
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
        textView2.setText(context.getString(R.string.user_score, objArr));
        // Picks the first image whose type code equals the user's image code. If nothing matches,
        // the image view is left as it was.
        Iterator it = ((Iterable) userRatingAdapter2.profileImages).iterator();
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
        imageView.setVisibility(8);
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != 0) {
            if (adapterPosition != 1) {
                if (adapterPosition == 2) {
                    imageView.setVisibility(0);
                    com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_bronze).into(imageView);
                }
            } else {
                imageView.setVisibility(0);
                com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_silver).into(imageView);
            }
        } else {
            imageView.setVisibility(0);
            com.bumptech.glide.Glide.with(itemUserRatingBinding.getRoot().getContext()).load(R.drawable.crown_gold).into(imageView);
        }
        // The current user's row gets the brand blue background with white text (-1). Other rows
        // get a white background and black text (-16777216). Both branches set every color because
        // rows are recycled.
        if (userRating2.isUserItself()) {
            int color = ContextCompat.getColor(itemUserRatingBinding.getRoot().getContext(), R.color.dark_blue_brand);
            view.setBackgroundColor(color);
            ((View) itemUserRatingBinding.background).setBackgroundColor(color);
            textView.setTextColor(-1);
            ((TextView) itemUserRatingBinding.score).setTextColor(-1);
            ((TextView) itemUserRatingBinding.rank).setTextColor(-1);
        } else {
            view.setBackgroundColor(-1);
            ((View) itemUserRatingBinding.background).setBackgroundColor(ContextCompat.getColor(itemUserRatingBinding.getRoot().getContext(), R.color.very_light_gray));
            textView.setTextColor(-16777216);
            ((TextView) itemUserRatingBinding.score).setTextColor(-16777216);
            ((TextView) itemUserRatingBinding.rank).setTextColor(-16777216);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        return new UserRatingViewHolder(this, ItemUserRatingBinding.inflate(from, recyclerView));
    }
}
