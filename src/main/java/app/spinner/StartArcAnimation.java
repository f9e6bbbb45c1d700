/*
 * Moves the ring from its saved state toward a new start: endTrim slides to previousStartTrim,
 * rotation moves to the next whole step, and scale shrinks from 1 to 0.
 */
package app.spinner;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class StartArcAnimation extends Animation {
    public final CircleProgressDrawable.Ring ring;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // For example, previousRotation 0.5 gives floor(0.625) + 1 = 1.
        float nextRotation = (float) (Math.floor(ring.previousRotation / 0.8F) + 1.0);
        float previousEndTrim = ring.previousEndTrim;
        ring.endTrim = (ring.previousStartTrim - previousEndTrim) * interpolatedTime + previousEndTrim;
        ring.invalidate();
        float previousRotation = ring.previousRotation;
        ring.rotation = (nextRotation - previousRotation) * interpolatedTime + previousRotation;
        ring.invalidate();
        float scale = 1.0f - interpolatedTime;
        if (scale != ring.scale) {
            ring.scale = scale;
            ring.invalidate();
        }
    }

    public StartArcAnimation(CircleProgressDrawable.Ring ring) {
        this.ring = ring;
    }
}
