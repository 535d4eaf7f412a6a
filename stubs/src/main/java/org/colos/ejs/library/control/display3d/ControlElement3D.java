// Stand-in for the simulation library (not the original): an element of the 3D panel; the renderer is not rebuilt.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;

/** Keeps the latest value of each property (see getProperty) and draws nothing. */
public abstract class ControlElement3D extends ControlElement {
	private final Object element;

	protected ControlElement3D(Object element) {
		this.element = element;
	}

	protected Object createVisual() {
		return element;
	}
}
