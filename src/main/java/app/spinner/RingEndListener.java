/*
 * Once the drawable is no longer running, ends a ring cycle: it saves the ring's end state, moves
 * to the next color and starts the drawable's rotate animation again on its circle view.
 */
package app.spinner;

import android.view.animation.Animation;

public final class RingEndListener implements Animation.AnimationListener {
    public final CircleProgressDrawable progress;
    public final CircleProgressDrawable.Ring ring;

    public RingEndListener(CircleProgressDrawable circleProgressDrawable, CircleProgressDrawable.Ring ring) {
        this.progress = circleProgressDrawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (!progress.running) {
            // Move on to the next color and remember where this cycle ended
            ring.colorIndex = (ring.colorIndex + 1) % ring.colors.length;
            ring.previousEndTrim = ring.endTrim;
            ring.previousStartTrim = ring.startTrim;
            ring.previousRotation = ring.rotation;
            if (ring.pendingReset) {
                ring.pendingReset = false;
                ring.invalidate();
            }
            // This starts the animation the drawable holds, not the animation passed in.
            progress.circleView.startAnimation(progress.rotateAnimation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
