// Stand-in for the simulation library (not the original): a system of ordinary differential equations.
package org.opensourcephysics.numerics;

public interface ODE {

	/** The state, which the solvers advance in place; its last entry is the independent variable. */
	double[] getState();

	void getRate(double[] state, double[] rate);
}
