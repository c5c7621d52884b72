/*
 * Steps between shapes without blending. getValue returns the keyframe's start shape until
 * progress is exactly 1 and an end shape exists, so at 0.99 the start shape is still returned.
 */
package animation.shape;

import java.util.List;

import app.lookup.Shape;
import keyframes.Keyframe;

public final class ShapeKeyframeAnimation extends KeyframeAnimation {


        public ShapeKeyframeAnimation(List keyframes) {
            super(keyframes);
        }

        @Override
        public final Object getValue(Keyframe keyframe, float keyframeProgress) {
            if (keyframeProgress == 1f && keyframe.endValue != null) {
                return (Shape) keyframe.endValue;
            }
            return (Shape) keyframe.startValue;
        }
    }
