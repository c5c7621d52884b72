/*
 * Row holder for a profile image list. It keeps the binding and the owning adapter, and wires two
 * taps to callbacks that receive the row's adapter position.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.databinding.ItemProfileImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageSelectViewHolder extends RecyclerView.ViewHolder {
    public final ProfileImageAdapter adapter;
    public final ItemProfileImageBinding binding;

    public ImageSelectViewHolder(ProfileImageAdapter profileImageAdapter, ItemProfileImageBinding itemBinding, Function1<Integer, Unit> onBuyImage, Function1<Integer, Unit> onImageSelect) {
        super(itemBinding.getRoot());
        this.adapter = profileImageAdapter;
        this.binding = itemBinding;
        // Argument order picks the listener kind: holder first gives the select listener, callback
        // first gives the buy listener.
        itemBinding.profileImg.setOnClickListener(new ItemClickListener(this, onImageSelect));
        itemBinding.buyBtn.setOnClickListener(new ItemClickListener(onBuyImage, this));
    }
}
