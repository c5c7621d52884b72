/*
 * Image target bound to an ImageView that also keeps a size in pixels alongside what ImageTarget
 * holds.
 */
package app.ui.image;

import android.widget.ImageView;

public final class ImageViewTarget extends ImageTarget {
    public final int sizePx;

    public ImageViewTarget(ImageView placeholder, int size) {
        super(placeholder);
        this.sizePx = size;
    }

}
