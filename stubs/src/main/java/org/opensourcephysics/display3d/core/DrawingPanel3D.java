// Stand-in for the 3D renderer (not the original library): holds its elements and paints its background only.
package org.opensourcephysics.display3d.core;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
	private final List<Object> elements = new ArrayList<Object>();

	public void addElement(Object element) {
		elements.add(element);
	}
}
