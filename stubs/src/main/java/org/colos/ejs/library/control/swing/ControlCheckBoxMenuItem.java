// Stand-in for the simulation library (not the original): a check box menu item bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlCheckBox {

	protected Object createVisual() {
		return listen(new JCheckBoxMenuItem());
	}
}
