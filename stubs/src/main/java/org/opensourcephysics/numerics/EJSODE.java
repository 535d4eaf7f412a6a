// Stand-in for the simulation library (not the original): an ODE of a generated model, with its own solver.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {

	void initializeSolver();

	ODEInterpolatorEventSolver getEventSolver();

	void setSolverClass(Class<?> solverClass);
}
