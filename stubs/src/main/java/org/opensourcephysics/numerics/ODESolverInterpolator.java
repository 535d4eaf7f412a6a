// Stand-in for the simulation library (not the original): a fixed-step solver of an ODE.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {

	ODE getODE();

	/** Sizes the solver for the ODE's state as it is now. */
	void initialize(double stepSize);

	void setStepSize(double stepSize);

	double getInternalStepSize();

	/** Advances the ODE's state by one internal step. */
	void internalStep();
}
