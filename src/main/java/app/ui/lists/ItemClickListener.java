package app.ui.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdsHolder;
import ads.AdsReporter;
import callbacks.Callback;

/**
 * One listener class for both image item actions. The kind is fixed by which constructor is used,
 * and the two constructors differ only in argument order.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Callback callback;
    public final ImageSelectViewHolder holder;
    // 0: image selected, 1: image bought
    public final int kind;

    /**
     * Callback-first order builds kind 1. The holder-first constructor below builds kind 0.
     */
    public ItemClickListener(ProfileImageClickListener profileImageClickListener, ImageSelectViewHolder imageSelectViewHolder) {
        this.kind = 1;
        this.callback = profileImageClickListener;
        this.holder = imageSelectViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ImageSelectViewHolder imageSelectViewHolder = this.holder;
        Callback onClick = this.callback;
        switch (kind) {
            case 0:
                // The position is read at click time. It is -1 (RecyclerView.NO_POSITION) when the
                // holder is no longer bound.
                int position = imageSelectViewHolder.getAdapterPosition();
                AdsHolder.reporter.report(new Object[0]);
                if (imageSelectViewHolder.bindingAdapter != null) {
                    RecyclerView recyclerView = imageSelectViewHolder.ownerRecyclerView;
                    // S is called only when the holder has a binding adapter and its RecyclerView
                    // still has an adapter set.
                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                        imageSelectViewHolder.ownerRecyclerView.S(imageSelectViewHolder);
                    }
                }
                AdsReporter.complete();
                onClick.invoke(Integer.valueOf(position));
                break;
            default:
                // Any kind other than 0 only forwards the current position.
                onClick.invoke(Integer.valueOf(imageSelectViewHolder.getAdapterPosition()));
                break;
        }
    }

    public ItemClickListener(ImageSelectViewHolder imageSelectViewHolder, ProfileImageClickListener profileImageClickListener) {
        this.kind = 0;
        this.holder = imageSelectViewHolder;
        this.callback = profileImageClickListener;
    }
}
