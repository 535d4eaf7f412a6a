// Stand-in for the simulation library (not the original): a button with two states, such as play/pause.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/**
 * While its variable is true it shows imageOn and a click runs actionOn; else imageOff and
 * actionOff.
 */
public class ControlTwoStateButton extends ControlSwingElement {
	private boolean on;

	protected Object createVisual() {
		JButton button = new JButton();
		button.addActionListener(e -> fire(on ? "actionOn" : "actionOff"));
		return button;
	}

	protected void apply(String property, Object value) {
		if ("variable".equals(property)) on = (Boolean) value;
		else super.apply(property, value);
		if ("variable".equals(property) || property.startsWith("image")) ((JButton) getObject()).setIcon(icon(getProperty(on ? "imageOn" : "imageOff")));
	}
}
