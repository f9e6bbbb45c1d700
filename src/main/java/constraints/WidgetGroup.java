/*
 * Keeps a list of child widgets under one widget: reset clears the list before resetting itself,
 * addToSolver adds this widget's own constraints first and then each child's, and updateChildren
 * walks down into nested groups.
 */
package constraints;

import java.util.ArrayList;

import androidx.constraintlayout.solver.LinearSystem;

public class WidgetGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public final void addToSolver(LinearSystem solver) {
        super.addToSolver(solver);
        // The size is read once, so children added while the loop runs are not visited.
        final int n = this.children.size();
        for (int i = 0; i < n; ++i) {
            final ConstraintWidget widget = this.children.get(i);
            widget.addToSolver(solver);
        }
    }

    /**
     * Recurses into the nested widget groups.
     */
    public void updateChildren() {
        if (children == null) {
            return;
        }
        final int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof WidgetGroup) {
                ((WidgetGroup) widget).updateChildren();
            }
        }
    }
}
