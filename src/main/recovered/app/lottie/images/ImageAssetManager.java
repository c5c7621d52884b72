/*
 * Holds the Lottie image assets for one drawable and lets a loaded bitmap be attached to an asset
 * by id. The context comes from the callback when it is a View; otherwise a warning is logged and
 * an empty map and a null context are used.
 */
package app.lottie.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Map<String, LottieImageAsset> imageAssets;
    @Nullable
    public final Context context;
    public final String imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String str, Map<String, LottieImageAsset> map) {
        String trim = str;
        // Example: "images" becomes "images/" and "images/" stays as it is; null or empty input is
        // kept unchanged, so charAt is never reached on it.
        if (!android.text.TextUtils.isEmpty(trim)) {
            if (trim.charAt(trim.length() - 1) != '/') {
                trim = trim + '/';
            }
        }
        this.imageFolder = trim;
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = map;
            return;
        }
        Logger.warning("LottieDrawable must be inside of a view for images to work.");
        this.imageAssets = new HashMap();
        this.context = null;
    }

    public final void updateBitmap(String imageAssetId, @Nullable Bitmap bitmap) {
        // The lock is static, so updates from all instances run one at a time. The id must already
        // be a key in the map: get returns null otherwise and the call throws
        // NullPointerException.
        synchronized (LOCK) {
            this.imageAssets.get(imageAssetId).setBitmap(bitmap);
        }
    }
}
