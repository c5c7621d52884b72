package app.ui.lists;

import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import ads.AdsHolder;
import recycler.RecyclerViewHolder;

/**
 * Holder for one profile image item. The image reports a selection and the button reports a
 * purchase.
 */
public final class ImageSelectViewHolder extends RecyclerViewHolder {
    public final ProfileImageAdapter adapter;
    public final androidx.fragment.app.g_2 binding;

    public ImageSelectViewHolder(ProfileImageAdapter profileImageAdapter, androidx.fragment.app.g_2 itemBinding, ProfileImageClickListener onBuyImage, ProfileImageClickListener onImageSelect) {
        // The binding's root must be a FrameLayout, or this cast throws.
        super((FrameLayout) itemBinding.s);
        this.adapter = profileImageAdapter;
        this.binding = itemBinding;
        // The image gets the holder-first listener (kind 0) and the button gets the callback-first
        // listener (kind 1).
        AdsHolder.reporter.report(new Object[0]);
        ((CircleImageView) itemBinding.w).setOnClickListener(new ItemClickListener(this, onImageSelect));
        ((MaterialButton) itemBinding.t).setOnClickListener(new ItemClickListener(onBuyImage, this));
    }
}
