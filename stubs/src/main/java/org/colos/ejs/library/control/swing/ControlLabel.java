// Stand-in for the simulation library (not the original): a label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {

	protected Object createVisual() {
		return new JLabel();
	}
}
