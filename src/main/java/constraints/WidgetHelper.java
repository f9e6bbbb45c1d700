package constraints;

// Stands in for ConstraintLayout core's HelperWidget: a widget that holds references to other widgets.
public abstract class WidgetHelper extends ConstraintWidget {
    /**
     * widgetCount, not the array's length of four, counts the slots in use.
     */
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    public abstract void markChildrenDirty();
}
