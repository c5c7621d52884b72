/*
 * Serves one fixed value with no keyframes. getValue passes the value as both start and end to the
 * value callback and returns what the callback gives. setProgress only records progress, without
 * notifying anyone.
 */
package animation.shape;

import java.util.Collections;

import app.reminder.HandlerHolder;
import keyframes.Keyframe;

public final class StaticValueAnimation extends BaseAnimation {

    public final Object value;

    public StaticValueAnimation(HandlerHolder valueCallback, Object value) {
        super(Collections.emptyList());
        // The callback is set before value is assigned. getValue reads it on every call.
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final float getEndProgress() {
        return 1f;
    }

    @Override
    public final Object getValue() {
        return valueCallback.getValue(value, value);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void dispose() {
        // Base disposal runs only when a callback has been set.
        if (valueCallback != null) {
            super.dispose();
        }
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
