/*
 * Contract for a profile image view that Glide can notify of lifecycle events. It holds an
 * ImageBinding, takes save and cancel click handlers, and accepts placeholder, preview and final
 * drawables or an error.
 */
package app.ui.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import loading.ImageBinding;

public interface ProfileImageView extends LifecycleListener {
    ImageBinding getRoot();

    void setBinding(ImageBinding imageBinding);

    void setCancelListener(ClickHandler clickHandler);

    void setImage(Drawable drawable);

    void setPlaceholder(Drawable drawable);

    void setPreview(Drawable drawable);

    void setSaveListener(ClickHandler clickHandler);

    void showError(Object obj);
}
