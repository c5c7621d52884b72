/*
 * Click listener shared by a profile image row's two buttons; on tap it reads the holder's current
 * adapter position and passes it to the stored callback.
 */
package app.ui.lists;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1<Integer, Unit> callback;
    public final ImageSelectViewHolder holder;
    // 0: image selected, 1: image bought
    public final int kind;

    /**
     * Callback-first order makes kind 1 (buy); the other constructor, holder-first, makes kind 0.
     */
    public ItemClickListener(Function1<Integer, Unit> profileImageClickListener, ImageSelectViewHolder imageSelectViewHolder) {
        this.kind = 1;
        this.callback = profileImageClickListener;
        this.holder = imageSelectViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ImageSelectViewHolder imageSelectViewHolder = this.holder;
        Function1<Integer, Unit> onClick = this.callback;
        switch (kind) {
            case 0:
                // The position is read at click time, not at construction, so it follows moves. It
                // can be RecyclerView.NO_POSITION (-1), for example after the row was removed, and
                // that value is passed on unchanged.
                int position = imageSelectViewHolder.getAdapterPosition();
                onClick.invoke(Integer.valueOf(position));
                break;
            default:
                onClick.invoke(Integer.valueOf(imageSelectViewHolder.getAdapterPosition()));
                break;
        }
    }

    public ItemClickListener(ImageSelectViewHolder imageSelectViewHolder, Function1<Integer, Unit> profileImageClickListener) {
        this.kind = 0;
        this.holder = imageSelectViewHolder;
        this.callback = profileImageClickListener;
    }
}
