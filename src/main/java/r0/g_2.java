package r0;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/** androidx.core AccessibilityNodeInfoCompat.AccessibilityActionCompat. */
public final class g_2 {
    private g_2() {
    }

    /** AccessibilityActionCompat.ACTION_CLICK. */
    public static final AccessibilityActionCompat e = AccessibilityActionCompat.ACTION_CLICK;
}
