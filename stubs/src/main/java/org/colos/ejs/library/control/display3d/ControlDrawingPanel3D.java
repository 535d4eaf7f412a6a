// Stand-in for the simulation library (not the original): the 3D panel; it paints its background only.
package org.colos.ejs.library.control.display3d;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {

	protected Object createVisual() {
		return new DrawingPanel3D();
	}

	protected void apply(String property, Object value) {
		if ("background".equals(property)) ((DrawingPanel3D) getObject()).setBackground((Color) value);
	}

	protected void addChild(ControlElement child) {
		((DrawingPanel3D) getObject()).addElement(child.getObject());
	}
}
