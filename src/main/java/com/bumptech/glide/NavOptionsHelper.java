package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The scope a navigation from a dialog waits in: the dialog's lifecycle scope.
 */
public final class NavOptionsHelper {
    private NavOptionsHelper() {
    }

    public static LifecycleCoroutineScope fromDialog(LifecycleOwner dialog) {
        return LifecycleOwnerKt.getLifecycleScope(dialog);
    }
}
