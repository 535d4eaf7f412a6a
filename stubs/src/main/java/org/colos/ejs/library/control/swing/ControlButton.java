// Stand-in for the simulation library (not the original): a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {

	protected Object createVisual() {
		JButton button = new JButton();
		button.addActionListener(e -> fire("action"));
		return button;
	}
}
