// Stand-in for the simulation library (not the original): the base of a generated applet.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.display.OSPRuntime;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	public void init() {
		OSPRuntime.appletMode = true;
	}

	/** The Frame that holds the applet, or null. */
	public Frame getParentFrame() {
		Component root = SwingUtilities.getRoot(this);
		return root instanceof Frame ? (Frame) root : null;
	}

	/** Shows the named view window inside the applet. */
	public void captureWindow(AbstractModel model, String name) {
		((ControlFrame) model._getView().getElement(name)).captureInto(this);
	}
}
