/*
 * Inflates the coins info screen, a scroll view with earn, shop and watch-video buttons, a loader,
 * a profile text and a screenshot image, and binds all six as required. Both inflate overloads end
 * in bind, which looks them up in a fixed order and throws on the first one missing, so a binding
 * from bind never has a null view.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout fragment_coins_info.xml, in the form view binding generates. */
public final class FragmentCoinsInfoBinding implements ViewBinding {
    private final ScrollView rootView;

    public final MaterialButton earnCoinsBtn;
    public final ProgressBar loader;
    /**
     * Typed as TextView; if the profile_btn view in the layout is not a TextView, the assignment
     * in bind throws ClassCastException.
     */
    public final TextView profileBtn;
    public final ImageView screenshotTasks;
    public final MaterialButton shopBtn;
    public final MaterialButton watchVideoBtn;

    public FragmentCoinsInfoBinding(ScrollView rootView, MaterialButton earnCoinsBtn, ProgressBar loader, TextView profileBtn, ImageView screenshotTasks, MaterialButton shopBtn, MaterialButton watchVideoBtn) {
        this.rootView = rootView;
        this.earnCoinsBtn = earnCoinsBtn;
        this.loader = loader;
        this.profileBtn = profileBtn;
        this.screenshotTasks = screenshotTasks;
        this.shopBtn = shopBtn;
        this.watchVideoBtn = watchVideoBtn;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentCoinsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoinsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done by hand, so the returned
        // binding wraps the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_coins_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoinsInfoBinding bind(View rootView) {
        int id;
        // Lookups run in this order: earn_coins_btn, loader, profile_btn, screenshot_tasks,
        // shop_btn, watch_video_btn. If both loader and shop_btn are missing, the break happens at
        // loader, so only loader is named.
        missingId: {
            id = R.id.earn_coins_btn;
            MaterialButton earnCoinsBtn = ViewBindings.findChildViewById(rootView, id);
            if (earnCoinsBtn == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.profile_btn;
            TextView profileBtn = ViewBindings.findChildViewById(rootView, id);
            if (profileBtn == null) {
                break missingId;
            }
            id = R.id.screenshot_tasks;
            ImageView screenshotTasks = ViewBindings.findChildViewById(rootView, id);
            if (screenshotTasks == null) {
                break missingId;
            }
            id = R.id.shop_btn;
            MaterialButton shopBtn = ViewBindings.findChildViewById(rootView, id);
            if (shopBtn == null) {
                break missingId;
            }
            id = R.id.watch_video_btn;
            MaterialButton watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
            if (watchVideoBtn == null) {
                break missingId;
            }
            // All six lookups succeeded; the root is cast to ScrollView, which throws
            // ClassCastException if the layout's root is another type.
            return new FragmentCoinsInfoBinding((ScrollView) rootView, earnCoinsBtn, loader, profileBtn, screenshotTasks, shopBtn, watchVideoBtn);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
