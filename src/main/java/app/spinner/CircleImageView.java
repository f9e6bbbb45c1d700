/*
 * Draws a light circular background with a drop shadow behind its image, and reports the start and
 * end of its animations to an optional listener. On API 21 and up the shadow comes from view
 * elevation. Below that, a ShadowOval paints a radial shadow ring, the view uses a software layer
 * and padding, and onMeasure makes the view larger by the shadow on every side.
 */
package app.spinner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public final class CircleImageView extends ImageView {

    /**
     * Set by the owner; it is called from onAnimationStart and onAnimationEnd with the view's
     * current animation.
     */
    public Animation.AnimationListener animationListener;
    public final int shadowRadius;

    // Oval that paints a radial shadow ring behind the circle
    public final class ShadowOval extends OvalShape {
        public final int diameter;
        public final Paint shadowPaint = new Paint();
        public final int shadowRadius;

        public ShadowOval(int shadowRadius, int diameter) {
            this.shadowRadius = shadowRadius;
            this.diameter = diameter;
            float center = (float) (diameter / 2);
            // The gradient is centered at half the diameter in the shape's own coordinates and
            // fades out over shadowRadius pixels.
            this.shadowPaint.setShader(new RadialGradient(center, center, (float) shadowRadius, new int[]{1023410176, 0}, null, Shader.TileMode.CLAMP));
        }

        @Override
        public final void draw(Canvas canvas, Paint paint) {
            int width = CircleImageView.this.getWidth();
            int height = CircleImageView.this.getHeight();
            // Both circles are centered on the view, not on the shape's bounds, and the shadow
            // ring is shadowRadius wider than the filled circle.
            canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) ((this.diameter / 2) + this.shadowRadius), this.shadowPaint);
            canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) (this.diameter / 2), paint);
        }
    }

    public CircleImageView(Context context) {
        super(context);
        ShapeDrawable shapeDrawable;
        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes are scaled by density and cut to whole pixels: at density 2.0 the diameter is 80,
        // the y offset 3 (3.5 cut down), the x offset 0 and shadowRadius 7.
        int diameter = (int) (20.0f * density * 2.0f);
        int shadowYOffset = (int) (1.75f * density);
        int shadowXOffset = (int) (0.0f * density);
        this.shadowRadius = (int) (3.5f * density);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4.0f * density);
        } else {
            // Without elevation support the shadow is painted by the drawable itself
            shapeDrawable = new ShapeDrawable(new ShadowOval(this.shadowRadius, diameter));
            Paint paint = shapeDrawable.getPaint();
            // On these versions a shadow layer on a shape is drawn only with software rendering.
            setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            shapeDrawable.getPaint().setShadowLayer((float) this.shadowRadius, (float) shadowXOffset, (float) shadowYOffset, 503316480);
            setPadding(this.shadowRadius, this.shadowRadius, this.shadowRadius, this.shadowRadius);
        }
        shapeDrawable.getPaint().setColor(-328966);
        setBackgroundDrawable(shapeDrawable);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Adds the shadow on both sides, so at density 2.0 a 40x40 measure becomes 54x54.
            setMeasuredDimension(getMeasuredWidth() + (this.shadowRadius * 2), getMeasuredHeight() + (this.shadowRadius * 2));
        }
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener listener = this.animationListener;
        if (listener != null) {
            listener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener listener = this.animationListener;
        if (listener != null) {
            listener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void setBackgroundColor(int colorRes) {
        // The argument is used as a color resource id, not as a color value. Backgrounds other
        // than ShapeDrawable are left unchanged, and the superclass method is not called.
        if (getBackground() instanceof ShapeDrawable) {
            Resources resources = getResources();
            ((ShapeDrawable) getBackground()).getPaint().setColor(resources.getColor(colorRes));
        }
    }
}
