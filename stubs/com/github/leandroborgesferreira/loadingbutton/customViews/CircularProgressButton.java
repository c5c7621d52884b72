// Stand-in for the loading-button widget
// com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton, written for
// this project (the library is not served by any registry here). Instead of morphing into a
// circle it stays a plain button: startAnimation() disables it, hides its text and draws a
// spinning arc; doneLoadingAnimation(color, bitmap) stops the arc, draws the bitmap centred on a
// circle of the given colour and enables the button again. It reads no custom XML attributes.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean loading;
    private Bitmap doneBitmap;
    private int doneColor;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        loading = true;
        doneBitmap = null;
        setEnabled(false);
        setText("");
        invalidate();
    }

    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        loading = false;
        doneColor = fillColor;
        doneBitmap = bitmap;
        setEnabled(true);
        setText("");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        if (loading) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 10f);
            paint.setColor(getCurrentTextColor());
            rect.inset(size / 10f, size / 10f);
            float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
            canvas.drawArc(rect, start, 270f, false, paint);
            postInvalidateOnAnimation();
        } else if (doneBitmap != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(doneColor);
            if (Color.alpha(doneColor) != 0) {
                canvas.drawOval(rect, paint);
            }
            rect.inset(size / 6f, size / 6f);
            canvas.drawBitmap(doneBitmap, null, rect, null);
        }
    }
}
