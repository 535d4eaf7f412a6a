// Stand-in for the simulation library (not the original): a panel that places its children.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlSwingElement {

	protected Object createVisual() {
		return new JPanel(new BorderLayout());
	}

	/** The container that children go into. */
	protected Container container() {
		return (Container) getObject();
	}

	protected void apply(String property, Object value) {
		if ("layout".equals(property)) container().setLayout(layout(container(), (String) value));
		else if ("borderType".equals(property)) ((JPanel) getObject()).setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		else super.apply(property, value);
	}

	/** border, HBOX or GRID:rows,columns,hgap,vgap. */
	static LayoutManager layout(Container container, String layout) {
		if (layout.startsWith("GRID:")) {
			String[] g = layout.substring(5).split(",");
			return new GridLayout(Integer.parseInt(g[0]), Integer.parseInt(g[1]), Integer.parseInt(g[2]), Integer.parseInt(g[3]));
		}
		if (layout.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
		return new BorderLayout();
	}

	/** A child goes to its position (center, north, south, east, west) in a border layout. */
	protected void addChild(ControlElement child) {
		Container container = container();
		Object position = child.getProperty("position");
		String where = position == null ? "Center" : position.toString().substring(0, 1).toUpperCase() + position.toString().substring(1);
		if (container.getLayout() instanceof BorderLayout) container.add((java.awt.Component) child.getObject(), where);
		else container.add((java.awt.Component) child.getObject());
		container.revalidate();
	}
}
