/*
 * Drives one cycle of the spinner ring. As interpolatedTime goes from 0 to 1, it moves the ring's
 * start trim, end trim and rotation forward from the values saved at the start of the cycle, and
 * turns the whole drawable.
 */
package app.spinner;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ProgressRotateAnimation extends Animation {
    public final CircleProgressDrawable progress;
    public final CircleProgressDrawable.Ring ring;

    public ProgressRotateAnimation(CircleProgressDrawable circleProgressDrawable, CircleProgressDrawable.Ring ring) {
        this.progress = circleProgressDrawable;
        this.ring = ring;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        double strokeWidth = ring.strokeWidth;
        double circumference = ring.ringRadius * 6.283185307179586;
        Double.isNaN(strokeWidth);
        Double.isNaN(strokeWidth);
        // For example, strokeWidth 6 and ringRadius 20 give 6 / 125.66 ≈ 0.0477, which toRadians
        // turns into about 0.00083.
        float radians = (float) Math.toRadians(strokeWidth / circumference);
        float previousStartTrim = ring.previousStartTrim;
        float previousEndTrim = ring.previousEndTrim;
        float previousRotation = ring.previousRotation;
        ring.startTrim = (CircleProgressDrawable.START_INTERPOLATOR.getInterpolation(interpolatedTime) * (0.8f - radians)) + previousStartTrim;
        ring.invalidate();
        ring.endTrim = (CircleProgressDrawable.END_INTERPOLATOR.getInterpolation(interpolatedTime) * 0.8f) + previousEndTrim;
        ring.invalidate();
        ring.rotation = (0.25f * interpolatedTime) + previousRotation;
        ring.invalidate();
        // rotationCount steps from 0 to 4, so each count adds 144 degrees: count 2 at time 0.5
        // gives 288 + 72 = 360.
        progress.rotation = ((progress.rotationCount / 5.0f) * 720.0f) + (144.0f * interpolatedTime);
        progress.invalidateSelf();
    }
}
