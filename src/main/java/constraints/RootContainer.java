package constraints;

import measuring.MeasureSupport;

// Stands in for ConstraintLayout core's ConstraintWidgetContainer: the root widget group holding the measurer.
public class RootContainer extends WidgetGroup {
    /**
     * Null until assigned; whoever measures through this root must set it first.
     */
    public MeasureSupport.Measurer measurer;
}
