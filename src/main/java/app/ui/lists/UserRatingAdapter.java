/*
 * Shows a list of UserRating rows through a ListAdapter that compares items with a shared diff
 * callback. The constructor takes the challenge callback and loads all profile images once. Each
 * bind hides the crown, rank and guideline views. It then loads an online or offline icon with
 * Glide, writes the name and score, and matches the user's image code against the loaded images.
 * Finally it attaches an ActionClickListener of kind 5, which builds challenge parameters and
 * passes them to onChallengeClick.
 */
package app.ui.lists;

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

import java.util.List;

import com.bellaren.matematika.databinding.ItemUserRatingBinding;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;


public final class UserRatingAdapter extends androidx.recyclerview.widget.ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * One static diff callback instance is shared by every adapter of this class.
     */
    public static final UserRatingDiffCallback diffCallback = new UserRatingDiffCallback(1);

    /**
     * Invoked by ActionClickListener kind 5 with a CreateChallengeParams built from the clicked
     * user's rating.
     */
    public final kotlin.jvm.functions.Function1 onChallengeClick;

    public final List images;

    public UserRatingAdapter(kotlin.jvm.functions.Function1 onChallengeClick) {
        super(diffCallback);
        this.onChallengeClick = onChallengeClick;
        // The image list is built once per adapter, not on every bind.
        this.images = new MathImages().getAllImages();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ProfileViewHolder(this, ItemUserRatingBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProfileViewHolder viewHolder1 = (ProfileViewHolder) viewHolder;
        // The item is read from the list the ListAdapter currently displays, after any diffing has
        // been applied.
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        UserRating rating = (UserRating) item;

        ItemUserRatingBinding binding = viewHolder1.binding;

        View crown = (ImageView) binding.crown;
        Intrinsics.checkNotNullExpressionValue(crown, "crown");
        // The crown, rank and guideline are hidden on every bind, so this list never shows a
        // ranking.
        crown.setVisibility(View.GONE);

        View rank = (TextView) binding.rank;
        Intrinsics.checkNotNullExpressionValue(rank, "rank");
        rank.setVisibility(View.GONE);

        View rankUpDown = (View) binding.guideline;
        Intrinsics.checkNotNullExpressionValue(rankUpDown, "guideline");
        rankUpDown.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(binding.getRoot()).load(rating.isOnline()?
                R.drawable.online : R.drawable.offline).into((ImageView) binding.onlineStatus);

        TextView nameText = (TextView) binding.userName;
        nameText.setText(rating.getUserName());
        TextView scoreText = (TextView) binding.score;
        // A null points value is shown as "0" in the user_score string.
        scoreText.setText(binding.getRoot().getContext().getString(R.string.user_score, rating.getPoints() != null ? rating.getPoints().toString() : "0"));

        UserRatingAdapter adapter = viewHolder1.adapter;

        ProfileImage image = null;

        // A linear search where the first image whose type code equals the user's image code wins.
        // When none matches, the image view is not touched.
        for (Object img : adapter.images) {
            if (((ProfileImage) img).getType().getCode() == rating.getImageCode()) {
                image = (ProfileImage) img;
                break;
            }
        }

        if (image != null) {
            CircleImageView userImg = (CircleImageView) binding.userImg;
            Intrinsics.checkNotNullExpressionValue(userImg, "userImg");
            UiHelpers.setImage(userImg, image.getImageId());
        }

        // Rows with a user key get a white background and black texts, and rows whose key is null
        // skip this step.
        if (rating.getUserKey() != null) {
            viewHolder1.itemView.setBackgroundColor(Color.WHITE);
            nameText.setTextColor(Color.BLACK);
            scoreText.setTextColor(Color.BLACK);
        }

        // The rating goes first and the adapter second, as case 5 of ActionClickListener expects.
        // Each bind replaces the row's previous listener.
        viewHolder1.itemView.setOnClickListener(new ActionClickListener(5, rating, adapter));
    }
}
