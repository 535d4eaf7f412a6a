// Stand-in for the simulation library (not the original): the Euler-Richardson (midpoint) method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Advances the ODE's state in place by one midpoint step; initialize must run first, since it
 * allocates both work arrays.
 */
public class EulerRichardson implements ODESolverInterpolator {
	private final ODE ode;
	private double stepSize = 0.1;
	private double[] rate;
	private double[] midState;

	public EulerRichardson(ODE ode) {
		this.ode = ode;
	}

	public ODE getODE() {
		return ode;
	}

	public void initialize(double stepSize) {
		this.stepSize = stepSize;
		int n = ode.getState().length;
		rate = new double[n];
		midState = new double[n];
	}

	public void setStepSize(double stepSize) {
		this.stepSize = stepSize;
	}

	public double getInternalStepSize() {
		return stepSize;
	}

	/** x(t+h) = x + h*f(x + h/2*f(x)). */
	public void internalStep() {
		double[] state = ode.getState();
		ode.getRate(state, rate);
		for (int i = 0; i < state.length; i++) midState[i] = state[i] + 0.5 * stepSize * rate[i];
		ode.getRate(midState, rate);
		for (int i = 0; i < state.length; i++) state[i] += stepSize * rate[i];
	}
}
