// Stand-in for the simulation library (not the original): no external application can be connected here
// (each model's _externalInitCommand returns null), so there are no initial conditions to reset.
package org.colos.ejs.library.external;

public class ExternalAppsHandler {

	public ExternalAppsHandler(Object model) {
	}

	public void resetIC() {
	}
}
