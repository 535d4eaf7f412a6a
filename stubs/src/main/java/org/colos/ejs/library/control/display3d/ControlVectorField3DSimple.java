// Stand-in for the simulation library (not the original): a 3D element that keeps its properties and draws nothing.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.drawing3d.VectorField;

public class ControlVectorField3DSimple extends ControlElement3D {

	public ControlVectorField3DSimple() {
		super(new VectorField());
	}
}
