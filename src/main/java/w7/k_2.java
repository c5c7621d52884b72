package w7;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

/** com.google.android.material.internal.ThemeEnforcement's two private checks, written out. */
public final class k_2 {
    private k_2() {
    }

    /** ThemeEnforcement.checkCompatibleTheme. */
    public static void a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = a.getBoolean(R.styleable.ThemeEnforcement_enforceMaterialTheme, false);
        a.recycle();
        if (enforceMaterialTheme) {
            TypedValue isMaterialTheme = new TypedValue();
            boolean resolved = context.getTheme().resolveAttribute(R.attr.isMaterialTheme, isMaterialTheme, true);
            if (!resolved || (isMaterialTheme.type == TypedValue.TYPE_INT_BOOLEAN && isMaterialTheme.data == 0)) {
                ThemeEnforcement.checkMaterialTheme(context);
            }
        }
        ThemeEnforcement.checkAppCompatTheme(context);
    }

    /** ThemeEnforcement.checkTextAppearance. */
    public static void b(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes,
            int... textAppearanceResIndices) {
        TypedArray themeAttrs = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        if (!themeAttrs.getBoolean(R.styleable.ThemeEnforcement_enforceTextAppearance, false)) {
            themeAttrs.recycle();
            return;
        }
        boolean valid;
        if (textAppearanceResIndices == null || textAppearanceResIndices.length == 0) {
            valid = themeAttrs.getResourceId(R.styleable.ThemeEnforcement_android_textAppearance, -1) != -1;
        } else {
            TypedArray componentAttrs = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
            valid = true;
            for (int index : textAppearanceResIndices) {
                if (componentAttrs.getResourceId(index, -1) == -1) {
                    valid = false;
                    break;
                }
            }
            componentAttrs.recycle();
        }
        themeAttrs.recycle();
        if (!valid) {
            throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute."
                    + " Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
        }
    }
}
