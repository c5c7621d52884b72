/*
 * Paint subclass whose mode constructor turns on anti-aliasing (flag 1) and installs a PorterDuff
 * transfer mode. It clamps alpha into 0 to 255 and ignores text locale changes.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.graphics.util.ColorDefaults;

public final class XfermodePaint extends Paint {
    public XfermodePaint() {
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the clamped alpha is written into the color's top byte
            int color = getColor();
            PointF pointF = ColorDefaults.DEFAULT_POINT;
            // For example, alpha 300 clamps to 255 and color 0x80FF0000 becomes 0xFFFF0000, while
            // alpha -5 clamps to 0 and gives 0x00FF0000.
            setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
        } else {
            PointF pointF = ColorDefaults.DEFAULT_POINT;
            // From API 30 the clamped value goes to Paint's own setAlpha instead of being packed
            // into the color.
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    @Override
    public final void setTextLocales(LocaleList localeList) {
    }
}
