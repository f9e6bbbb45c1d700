/*
 * At each repeat of the ring animation, saves the ring's trims and rotation as the start of the
 * next cycle, moves to the next color and advances the drawable's rotation count.
 */
package app.spinner;

import android.view.animation.Animation;

public final class RingRepeatListener implements Animation.AnimationListener {
    public final CircleProgressDrawable progress;
    public final CircleProgressDrawable.Ring ring;

    public RingRepeatListener(CircleProgressDrawable circleProgressDrawable, CircleProgressDrawable.Ring ring) {
        this.progress = circleProgressDrawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        ring.previousEndTrim = ring.endTrim;
        ring.previousStartTrim = ring.startTrim;
        ring.previousRotation = ring.rotation;
        ring.colorIndex = (ring.colorIndex + 1) % ring.colors.length;
        // Setting endTrim to startTrim starts the new cycle with an arc of zero length.
        ring.endTrim = ring.startTrim;
        ring.invalidate();
        // The count goes from 0 to 4 and then back to 0.
        progress.rotationCount = (progress.rotationCount + 1.0f) % 5.0f;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.progress.rotationCount = 0.0f;
    }
}
