/*
 * Builds an AlertDialog whose window background is a Material shape drawable set inside
 * configurable insets. The constructor resolves materialAlertDialogTheme twice, once to wrap the
 * context and once for the theme id passed to super. It then reads four background insets from the
 * alert dialog style, swaps start and end for right-to-left layouts, fills the shape with
 * colorSurface and, on API 28 and above, applies dialogCornerRadius to its corners. c() builds the
 * dialog through super, wraps the shape in an InsetDrawable of the same insets and installs an
 * OutsideTouchListener that uses them, so it relies on the fields the constructor set.
 */
package app.dialog;

import com.bellaren.matematika.databinding.DialogAppReviewBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.bellaren.matematika.R;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;


import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Background insets in pixels with start and end already turned into left and right; c()
     * shares them between the window background and the outside-touch check.
     */
    public final Rect u;

    /**
     * Shape drawable used as the window background, filled with the theme's surface color.
     */
    public final MaterialShapeDrawable t;

    public MaterialAlertDialogBuilder(final Context context) {
        // Java allows no statements before super, so both static helpers run the lookup; an
        // unresolved attribute gives 0, so super gets 0 and the context gets no second theme
        // wrapper.
        super(MaterialAlertDialogBuilder.createThemedContext(context), resolveThemeResource(context));
        // All style lookups below use this context from the params rather than the constructor
        // argument.
        final Context context2 = ((AlertController.AlertParams) this.s).a;
        final Resources.Theme theme = context2.getTheme();
        final int[] materialAlertDialogThemeOverlay = com.google.android.material.R.styleable.MaterialAlertDialog;
        ThemeEnforcement.checkCompatibleTheme(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        ThemeEnforcement.checkTextAppearance(context2, null, materialAlertDialogThemeOverlay, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents, new int[0]);
        // Values come from the alertDialogStyle attribute, falling back to the MaterialComponents
        // alert dialog style.
        final TypedArray style = context2.obtainStyledAttributes(null, materialAlertDialogThemeOverlay,
                R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        final Resources resources = context2.getResources();
        // Each inset takes the styled value at its index or, when that is absent, the matching
        // mtrl_alert_dialog_background_inset dimension.
        int insetStart = style.getDimensionPixelSize(2,
                resources.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        final Resources resources2 = context2.getResources();
        final int insetTop = style.getDimensionPixelSize(3,
                resources2.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        final Resources resources3 = context2.getResources();
        int insetEnd = style.getDimensionPixelSize(1,
                resources3.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        final Resources resources4 = context2.getResources();
        final int insetBottom = style.getDimensionPixelSize(0,
                resources4.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled only after all four values are read; the TypedArray must not be used after
        // this.
        style.recycle();
        // right-to-left layout: start and end swap sides
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            // Example: with start 24 and end 16 in right-to-left, the rect gets left 16 and right
            // 24.
            final int swap = insetEnd;
            insetEnd = insetStart;
            insetStart = swap;
        }
        this.u = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        // Throws if colorSurface can't be resolved; a resource reference is loaded as a color,
        // otherwise the raw data already holds the color.
        final TypedValue resolve = MaterialAttributes.resolveTypedValueOrThrow(context2, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        final int resourceId = resolve.resourceId;
        final int surfaceColor;
        if (resourceId != 0) {
            surfaceColor = ContextCompat.getColor(context2, resourceId);
        }
        else {
            surfaceColor = resolve.data;
        }
        final MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(context2, null, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        materialShapeDrawable.s(context2);
        materialShapeDrawable.v(ColorStateList.valueOf(surfaceColor));
        // Below API 28 dialogCornerRadius is not looked up and the shape model stays as
        // constructed.
        if (Build.VERSION.SDK_INT >= 28) {
            final TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            final Resources resources6 = ((AlertController.AlertParams) this.s).a.getResources();
            final float value = typedValue.getDimension(resources6.getDisplayMetrics());
            // Only a dimension-typed value (type 5) of zero or more is applied; for example 28dp
            // at density 2 gives 56px on every corner.
            if (typedValue.type == 5 && value >= 0.0f) {
                // Four corner-size fields of the builder from the drawable get the same pixel
                // value, and the rebuilt model then replaces the drawable's shape.
                final DialogAppReviewBinding shapeBuilder = materialShapeDrawable.r.a.e();
                shapeBuilder.closeButton = new AbsoluteCornerSize(value);
                shapeBuilder.sendButton = new AbsoluteCornerSize(value);
                shapeBuilder.descriptionText = new AbsoluteCornerSize(value);
                shapeBuilder.ourWorkText = new AbsoluteCornerSize(value);
                materialShapeDrawable.setShapeAppearanceModel(shapeBuilder.build());
            }
        }
        this.t = materialShapeDrawable;
    }

    /**
     * Wraps the context in the Material theme overlay for the alert dialog style, then, when
     * materialAlertDialogTheme resolves to a non-zero id, in that theme on top.
     */
    private static Context createThemedContext(final Context context) {
        final TypedValue themeValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        final int themeResId;
        if (themeValue == null) {
            themeResId = 0;
        }
        else {
            themeResId = themeValue.data;
        }
        final Context themedContextOverlay = MaterialThemeOverlay.wrap(context, null, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        if (themeResId != 0) {
            return new ContextThemeWrapper(themedContextOverlay, themeResId);
        }
        return themedContextOverlay;
    }

    /**
     * Returns the materialAlertDialogTheme id, or 0 when the attribute is unresolved.
     */
    private static int resolveThemeResource(final Context context) {
        final TypedValue themeValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        final int themeResId;
        if (themeValue == null) {
            themeResId = 0;
        }
        else {
            themeResId = themeValue.data;
        }
        return themeResId;
    }

    @Override
    public final AlertDialog c() {
        final AlertDialog dialog = super.c();
        final Window window = dialog.getWindow();
        final View decorView = window.getDecorView();
        final MaterialShapeDrawable background = this.t;
        if (background instanceof MaterialShapeDrawable) {
            background.u(ViewCompat.getElevation(decorView));
        }
        final Rect insets = this.u;
        // The InsetDrawable leaves an empty margin of the u insets around the shape, so the
        // visible dialog is smaller than its window.
        window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
        // The listener gets the same insets so touches in that margin count as outside the dialog.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, insets));
        return dialog;
    }

    /**
     * Sets field f of the params to false and changes nothing else.
     */
    public final void d() {
        ((AlertController.AlertParams) this.s).f = false;
    }

    /**
     * Stores the given view in field j of the params, replacing any view stored before.
     */
    public final void e(final View customView) {
        ((AlertController.AlertParams) this.s).j = customView;
    }
}
