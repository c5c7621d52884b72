/*
 * Builds a point animation from two separate float animations, one for x and one for y.
 * setProgress moves both to the same progress, caches their values in currentValue and notifies
 * the listeners. getPointValue then returns that cached point, unless an x or y value callback
 * supplies its own coordinate for that axis. The returned PointF is the shared outputPoint field,
 * overwritten by each call.
 */
package animation.shape;

import android.graphics.PointF;

import java.util.Collections;

import app.reminder.HandlerHolder;
import keyframes.Keyframe;

public final class SplitPositionAnimation extends BaseAnimation {
    /**
     * When set, replaces the cached x with the callback's result, computed from the start and end
     * values of the current x keyframe.
     */
    public HandlerHolder xValueCallback;
    public HandlerHolder yValueCallback;
    public final BaseAnimation xAnimation;
    public final BaseAnimation yAnimation;

    public final PointF currentValue = new PointF();
    public final PointF outputPoint = new PointF();

    /**
     * The base receives an empty keyframe list, because values come from the two child animations.
     */
    public SplitPositionAnimation(FloatAnimation xAnimation, FloatAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Syncs both children to the inherited progress value at construction, so currentValue is
        // filled before the first read.
        setProgress(progress);
    }

    @Override
    public final void setProgress(float progress) {
        BaseAnimation xAnimation = this.xAnimation;
        xAnimation.setProgress(progress);
        BaseAnimation yAnimation = this.yAnimation;
        yAnimation.setProgress(progress);
        float x = (Float) xAnimation.getValue();
        float y = (Float) yAnimation.getValue();
        currentValue.set(x, y);
        // Listeners run after both axes are updated, so they never see a point with only one
        // coordinate changed.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final Object getValue() {
        // Both forms of getValue lead to getPointValue. The progress argument they pass is not
        // read there.
        return getPointValue(0.0F);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getPointValue(keyframeProgress);
    }

    public final PointF getPointValue(float keyframeProgress) {
        Float x = null;
        Float y = null;
        if (xValueCallback != null) {
            Keyframe keyframe = xAnimation.getCurrentKeyframe();
            // When a child has no current keyframe, that axis keeps its cached value.
            if (keyframe != null) {
                xAnimation.getInterpolatedProgress();
                Float endFrame = keyframe.endFrame;
                if (endFrame != null) {
                    endFrame.floatValue();
                }
                x = (Float) xValueCallback.getValue((Float) keyframe.startValue, (Float) keyframe.endValue);
            }
        }
        if (yValueCallback != null) {
            Keyframe keyframe = yAnimation.getCurrentKeyframe();
            if (keyframe != null) {
                yAnimation.getInterpolatedProgress();
                Float endFrame = keyframe.endFrame;
                if (endFrame != null) {
                    endFrame.floatValue();
                }
                y = (Float) yValueCallback.getValue((Float) keyframe.startValue, (Float) keyframe.endValue);
            }
        }

        // For example, a cached point of (3, 7) with only an x callback returning 5 gives (5, 7).
        outputPoint.set(x == null ? currentValue.x : x.floatValue(), 0.0F);
        outputPoint.set(outputPoint.x, y == null ? currentValue.y : y.floatValue());
        return outputPoint;
    }
  }
