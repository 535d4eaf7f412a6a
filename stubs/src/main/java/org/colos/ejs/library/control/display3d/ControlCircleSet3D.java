// Stand-in for the simulation library (not the original): a 3D element that keeps its properties and draws nothing.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.Group;

public class ControlCircleSet3D extends ControlElement3D {

	public ControlCircleSet3D() {
		super(new Group());
	}
}
