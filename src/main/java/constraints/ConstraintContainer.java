package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;

import measuring.MeasureSupport;

/**
 * Container widget that measures its children through a measurer, taken from the parent root when
 * none is set here.
 */
public class ConstraintContainer extends WidgetHelper {
    public int mPaddingLeft = 0;
    public int mPaddingTop = 0;
    public int mPaddingRight = 0;
    public int mPaddingBottom = 0;
    public int mPaddingStart = 0;
    public int mPaddingEnd = 0;
    public boolean mPaddingFromProperties = false;
    public int mPaddingWidth = 0;
    public int mPaddingHeight = 0;
    public final MeasureSupport.Measure measure = new MeasureSupport.Measure();
    public MeasureSupport.Measurer mMeasurer = null;

    public void layoutChildren(int left, int top, int right, int bottom) {
    }

    @Override
    public final void markChildrenDirty() {
        // Only the first widgetCount slots are live; null slots in that range are skipped.
        for (int i = 0; i < widgetCount; ++i) {
            ConstraintWidget child = widgets[i];
            if (child != null) {
                child.dirty = true;
            }
        }
    }

    public final void measureWidget(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour horizontalBehavior, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehavior, int verticalDimension) {
        MeasureSupport.Measurer measurer;

        // Take the measurer from the parent container when none is set yet.
        while (true) {
            // Loops so that once mMeasurer is copied from the parent, the next pass picks it up
            // and breaks; with no parent, or a parent that has none yet, the measurer stays null.
            measurer = mMeasurer;
            if (measurer != null) {
                break;
            }
            if (parent == null) {
                break;
            }
            // Assumes the parent is always a RootContainer; any other parent type throws
            // ClassCastException.
            mMeasurer = ((RootContainer) parent).measurer;
            if (mMeasurer == null) {
                break;
            }
        }
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        int baseline = measure.measuredBaseline;
        widget.baselineDistance = baseline;
        // Overrides the flag set from measuredHasBaseline: a baseline of zero or less always
        // counts as no baseline.
        widget.hasBaseline = baseline > 0;
    }
}
