package constraints;

import androidx.constraintlayout.solver.LinearSystem;

// Stands in for ConstraintLayout core's ConstraintWidget: a widget with a parent, a measured size and baseline, added to a solver.
public class ConstraintWidget {
    public enum DimensionBehaviour { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

    public ConstraintWidget parent;
    public boolean dirty;
    public int width;
    public int height;
    public boolean hasBaseline;
    public int baselineDistance;

    /**
     * Setters store the value as given with no range check, so a negative size is kept.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Clears parent, size and baseline but not dirty, so a reset widget keeps its dirty flag.
     */
    public void reset() {
        parent = null;
        width = 0;
        height = 0;
        hasBaseline = false;
        baselineDistance = 0;
    }

    // Creates this widget's variable in the solver.
    public void addToSolver(LinearSystem solver) {
        solver.createObjectVariable(this);
    }
}
