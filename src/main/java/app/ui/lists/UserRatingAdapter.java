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

import app.rating.ComplaintsBinding;

import x1.n0_2;
import x1.w1_2;

/**
 * Rating row adapter. A row click hands this row's user to onChallengeClick as challenge
 * parameters, via kind 5 of ActionClickListener.
 */
public final class UserRatingAdapter extends n0_2 {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(1);

    public final fd.b_2 onChallengeClick;

    public final List images;

    public UserRatingAdapter(androidx.work.o_2 onChallengeClick) {
        super(diffCallback);
        this.onChallengeClick = onChallengeClick;
        // The image list is loaded once per adapter instance and then scanned on every bind to
        // match a row's image code.
        this.images = new MathImages().getAllImages();
    }

    @Override
    public w1_2 e(RecyclerView parent) {
        h5.f_2.u(parent, "parent");
        return new ProfileViewHolder(this, ComplaintsBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void d(w1_2 viewHolder, int position) {
        ProfileViewHolder viewHolder1 = (ProfileViewHolder) viewHolder;
        Object item = d.f.get(position);
        h5.f_2.s(item, "getItem(...)");
        UserRating rating = (UserRating) item;

        ComplaintsBinding binding = viewHolder1.binding;

        // Crown, rank and guideline are hidden on every bind, whatever the row's data, so this
        // adapter never shows them.
        View crown = (ImageView) binding.crown;
        h5.f_2.s(crown, "crown");
        crown.setVisibility(View.GONE);

        View rank = (TextView) binding.rank;
        h5.f_2.s(rank, "rank");
        rank.setVisibility(View.GONE);

        View rankUpDown = (View) binding.guideline;
        h5.f_2.s(rankUpDown, "guideline");
        rankUpDown.setVisibility(View.GONE);

        com.bumptech.glide.b_2.f(binding.a()).j(rating.isOnline()?
                R.drawable.online : R.drawable.offline).v((ImageView) binding.status);

        TextView nameText = (TextView) binding.userName;
        nameText.setText(rating.getUserName());
        TextView scoreText = (TextView) binding.userScore;
        // Null points are shown as "0" rather than failing.
        scoreText.setText(binding.a().getContext().getString(R.string.user_score, rating.getPoints() != null ? rating.getPoints().toString() : "0"));

        UserRatingAdapter adapter = viewHolder1.adapter;

        ProfileImage image = null;

        // Linear scan: the first image whose type code equals the rating's image code wins.
        for (Object img : adapter.images) {
            if (((ProfileImage) img).getType().getCode() == rating.getImageCode()) {
                image = (ProfileImage) img;
                break;
            }
        }

        // With no matching code the avatar view is left unchanged.
        if (image != null) {
            CircleImageView userImg = (CircleImageView) binding.userImg;
            h5.f_2.s(userImg, "userImg");
            com.bumptech.glide.d_2.M(userImg, image.getImageId());
        }

        // Only rows with a user key get a white background and black text. Other rows keep the
        // colours the view already has.
        if (rating.getUserKey() != null) {
            viewHolder1.a.setBackgroundColor(Color.WHITE);
            nameText.setTextColor(Color.BLACK);
            scoreText.setTextColor(Color.BLACK);
        }

        // Kind 5 means first must be the UserRating and second this adapter.
        viewHolder1.a.setOnClickListener(new ActionClickListener(5, rating, adapter));
    }
}
