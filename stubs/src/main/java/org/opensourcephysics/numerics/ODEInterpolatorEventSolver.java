// Stand-in for the simulation library (not the original): steps an ODE's solver over a whole step.
package org.opensourcephysics.numerics;

/**
 * A step of stepSize is taken as internal steps of the solver (the last one shortened), at most
 * maximumInternalSteps of them. The fixed-step solvers here need no tolerances, interpolation or
 * first-step estimate, and a failure is reported by a NaN, not by an exception.
 */
public class ODEInterpolatorEventSolver {
	private final ODESolverInterpolator solver;
	private double stepSize;
	private double internalStepSize;
	private int maximumInternalSteps = 10000;
	private String errorMessage = "";

	public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
		this.solver = solver;
	}

	public ODESolverInterpolator getSolver() { return solver; }

	public void initialize(double stepSize) {
		this.stepSize = internalStepSize = stepSize;
		solver.initialize(stepSize);
	}

	/** Takes up the ODE's state as it is now. */
	public void reinitialize() {
		solver.initialize(internalStepSize);
	}

	public void setStepSize(double stepSize) { this.stepSize = stepSize; }

	public void setInternalStepSize(double internalStepSize) { this.internalStepSize = internalStepSize; }

	public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

	public void setBestInterpolation(boolean best) { }

	public void setEstimateFirstStep(boolean estimate) { }

	public void setEnableExceptions(boolean enable) { }

	public void setTolerances(double absolute, double relative) { }

	public String getErrorMessage() { return errorMessage; }

	public double getIndependentVariableValue() {
		double[] state = solver.getODE().getState();
		return state[state.length - 1];
	}

	public double step() {
		double done = 0;
		for (int i = 0; i < maximumInternalSteps && done < stepSize; i++) {
			double h = Math.min(internalStepSize, stepSize - done);
			solver.setStepSize(h);
			solver.internalStep();
			done += h;
		}
		solver.setStepSize(internalStepSize);
		return checked();
	}

	/** One internal step. */
	public double maxStep() {
		solver.setStepSize(internalStepSize);
		solver.internalStep();
		return checked();
	}

	/** The independent variable, or NaN once the state is no longer finite. */
	private double checked() {
		for (double value : solver.getODE().getState()) {
			if (!Double.isFinite(value)) {
				errorMessage = "The state of the ODE is no longer finite";
				return Double.NaN;
			}
		}
		return getIndependentVariableValue();
	}
}
