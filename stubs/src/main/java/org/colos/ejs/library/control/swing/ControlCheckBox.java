// Stand-in for the simulation library (not the original): a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {

	protected Object createVisual() {
		return listen(new JCheckBox());
	}

	/** A click writes the box's state to the variable, then runs the action. */
	AbstractButton listen(AbstractButton box) {
		box.addActionListener(e -> {
			changed(box.isSelected());
			fire("action");
		});
		return box;
	}

	protected void apply(String property, Object value) {
		if ("variable".equals(property)) ((AbstractButton) getObject()).setSelected((Boolean) value);
		else super.apply(property, value);
	}
}
