package com.bumptech.glide;

import android.content.Context;
import android.view.View;

/** com.bumptech.glide.Glide. */
public final class b_2 {
    private b_2() {
    }

    /** Glide.with(Context). */
    public static RequestManager e(Context context) {
        return Glide.with(context);
    }

    /** Glide.with(View). */
    public static RequestManager f(View view) {
        return Glide.with(view);
    }
}
