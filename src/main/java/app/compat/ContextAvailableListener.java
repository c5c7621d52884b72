/*
 * Injects the activity's dependencies the moment it gains a context, so they are ready before its
 * onCreate body runs.
 */
package app.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activities.HiltActivityBase;

/**
 * Injects an activity as soon as it has a context, before its onCreate runs.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public final int code;

    public ContextAvailableListener(HiltActivityBase activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The given context is not used; the stored activity injects itself.
        activity.inject();
    }
}
