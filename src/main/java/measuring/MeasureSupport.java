package measuring;

import constraints.ConstraintWidget;

// Stands in for ConstraintLayout core's BasicMeasure: the measure request/result and the measurer that fills it.
public final class MeasureSupport {
    /**
     * The behaviour and dimension fields are the request. The measured fields are the answer the
     * Measurer writes back into the same object.
     */
    public static class Measure {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
    }

    public interface Measurer {
        void measure(ConstraintWidget widget, Measure measure);
    }
}
