/*
 * Draws a spinner as one stroked arc whose shape is held in the inner Ring. draw reads the ring's
 * trims, rotation, scale and colour on each frame. ProgressRotateAnimation and RingRepeatListener
 * are both given this drawable and its ring, and rotateAnimation repeats without end over a 1332
 * ms cycle. Ring.invalidate lets code that changes the ring ask for a redraw of this drawable.
 */
package app.spinner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

// Stands in for the swipe-refresh spinner drawable (MaterialProgressDrawable) that the animations and listeners here drive.
public final class CircleProgressDrawable extends Drawable {

    // The first half of a cycle moves the start trim, the second half the end trim.
    public static final Interpolator CURVE = new AccelerateDecelerateInterpolator();
    /**
     * Covers the first half of the cycle and then holds at 1: at t = 0.25 the input is 0.5, which
     * the curve maps to 0.5; from t = 0.5 on, the result is 1.
     */
    public static final Interpolator START_INTERPOLATOR = t -> CURVE.getInterpolation(Math.min(1.0f, t * 2.0f));
    /**
     * Holds at 0 for the first half and then runs the curve: at t = 0.75 the input is (0.25) * 2 =
     * 0.5, giving 0.5, and at t = 1 it reaches 1.
     */
    public static final Interpolator END_INTERPOLATOR = t -> CURVE.getInterpolation(Math.max(0.0f, (t - 0.5f) * 2.0f));

    public final Ring ring = new Ring();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float rotation;
    public float rotationCount;
    public boolean running;
    public View circleView;
    public Animation rotateAnimation;

    public CircleProgressDrawable(View circleView) {
        this.circleView = circleView;
        // Sizes are in dp scaled to pixels; at density 2 the stroke is 5 px and the radius is 15
        // px.
        float density = circleView.getResources().getDisplayMetrics().density;
        ring.strokeWidth = 2.5f * density;
        ring.ringRadius = 7.5f * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        rotateAnimation = new ProgressRotateAnimation(this, ring);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1332);
        rotateAnimation.setAnimationListener(new RingRepeatListener(this, ring));
    }

    // The arc runs from startTrim to endTrim (fractions of a turn), turned by the ring's and the drawable's rotation.
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // save and restore keep this rotation from affecting anything drawn on the canvas
        // afterwards.
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        float radius = ring.ringRadius * ring.scale;
        // The scale shrinks or grows the arc about the centre; for example, a scale of 0.5 gives a
        // 7.5 px radius at density 2.
        RectF arc = new RectF(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius, bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        // colorIndex must stay within colors, which holds a single entry by default, so only index
        // 0 is valid unless the array is replaced.
        paint.setColor(ring.colors[ring.colorIndex]);
        paint.setStrokeWidth(ring.strokeWidth);
        // Trims and rotation are fractions of a turn: a startTrim of 0.1, endTrim of 0.35 and
        // rotation of 0.25 give a start at 126 degrees and a 90 degree sweep; false draws only the
        // stroke, with no wedge to the centre.
        canvas.drawArc(arc, (ring.startTrim + ring.rotation) * 360.0f, (ring.endTrim - ring.startTrim) * 360.0f, false, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the arc is painted and the rest of the bounds stays
        // see-through.
        return PixelFormat.TRANSLUCENT;
    }

    // The spinning arc: its size, trims, rotation, colour and the values saved at the last cycle.
    public final class Ring {
        public float strokeWidth;
        public float ringRadius;
        public float startTrim;
        public float endTrim;
        public float rotation;
        public float previousStartTrim;
        public float previousEndTrim;
        public float previousRotation;
        /**
         * Kept at 1 by default so that the arc is drawn at its full ringRadius.
         */
        public float scale = 1.0f;
        public int colorIndex;
        public int[] colors = {Color.BLACK};
        public boolean pendingReset;

        public void invalidate() {
            invalidateSelf();
        }
    }
}
