// Stand-in for the simulation library (not the original): a window of a view, or a panel when its owner places it.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A window that waits for the first reset before it shows. Closing it runs onExit, and, with
 * exit true, ends a program that runs on its own.
 */
public class ControlFrame extends ControlPanel {
	private Container content;
	private boolean reset;
	private boolean waiting;
	private boolean captured;

	protected Object createVisual() {
		if (group.isPanel(name)) return content = new JPanel(new BorderLayout());
		JFrame frame = new JFrame();
		content = frame.getContentPane();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				Object onExit = getProperty("onExit");
				if (onExit != null) group.invoke((String) onExit);
				if (Boolean.TRUE.equals(getProperty("exit")) && !OSPRuntime.appletMode) System.exit(0);
			}
		});
		return frame;
	}

	protected Container container() {
		return content;
	}

	protected void apply(String property, Object value) {
		if (!(getObject() instanceof JFrame)) {
			super.apply(property, value);
			return;
		}
		JFrame frame = (JFrame) getObject();
		switch (property) {
			case "title": frame.setTitle((String) value); break;
			case "size": frame.setSize((Dimension) value); break;
			case "location": frame.setLocation(onScreen((Point) value)); break;
			case "background": content.setBackground((Color) value); break;
			case "layout": super.apply(property, value); break;
			case "visible":
				if ((Boolean) value && !reset && Boolean.TRUE.equals(getProperty("waitForReset"))) waiting = true;
				else if (!captured) frame.setVisible((Boolean) value);
				break;
			default:
		}
	}

	/** A location on the default screen, when there is one of that number. */
	private static Point onScreen(Point location) {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int screen = EjsControl.getDefaultScreen();
		if (screen < 0 || screen >= screens.length) return location;
		Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
		return new Point(bounds.x + location.x, bounds.y + location.y);
	}

	/** Called after a reset: a window that waited for it shows now. */
	public void showIfWaiting() {
		reset = true;
		if (waiting && !captured) ((JFrame) getObject()).setVisible(true);
		waiting = false;
	}

	/** Shows this window inside the target: a frame's content moves in, a panel is added as is. */
	public void captureInto(RootPaneContainer target) {
		if (getObject() instanceof JFrame) {
			captured = true;
			((JFrame) getObject()).setContentPane(new JPanel());
			((JFrame) getObject()).dispose();
			target.setContentPane(content);
		} else {
			target.getContentPane().add((Component) getObject(), BorderLayout.CENTER);
		}
		target.getContentPane().validate();
	}
}
