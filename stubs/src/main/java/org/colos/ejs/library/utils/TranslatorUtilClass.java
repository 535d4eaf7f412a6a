// Stand-in for the simulation library (not the original): the translator a standalone simulation is given.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {

	public TranslatorUtilClass(Simulation simulation) {
	}
}
