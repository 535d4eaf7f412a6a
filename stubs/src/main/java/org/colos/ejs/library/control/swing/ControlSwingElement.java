// Stand-in for the simulation library (not the original): what every Swing element of a view shows.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Maps a property name to the matching setter of the Swing component: "text" applies only to
 * buttons and labels, "image" sets a button's icon, and unknown names do nothing.
 */
public abstract class ControlSwingElement extends ControlElement {

	protected void apply(String property, Object value) {
		JComponent component = (JComponent) getObject();
		switch (property) {
			case "visible": component.setVisible((Boolean) value); break;
			case "enabled": component.setEnabled((Boolean) value); break;
			case "background": component.setBackground((Color) value); break;
			case "foreground": component.setForeground((Color) value); break;
			case "size": component.setPreferredSize((Dimension) value); break;
			case "text":
				if (component instanceof AbstractButton) ((AbstractButton) component).setText(String.valueOf(value));
				else if (component instanceof JLabel) ((JLabel) component).setText(String.valueOf(value));
				break;
			case "image": ((AbstractButton) component).setIcon(icon(value)); break;
			default:
		}
	}

	/** The image at this path, through the resource loader. */
	protected static Icon icon(Object path) {
		return path == null ? null : ResourceLoader.getIcon(path.toString());
	}
}
