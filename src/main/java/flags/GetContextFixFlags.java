package flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Whether Hilt's fragment getContext fix is turned off for this app.
 */
public final class GetContextFixFlags {
    private GetContextFixFlags() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
