package solver;

// Stands in for ConstraintLayout's solver: the real public androidx.constraintlayout.solver.LinearSystem under the name the widgets use.
public class LinearSystem extends androidx.constraintlayout.solver.LinearSystem {
}
