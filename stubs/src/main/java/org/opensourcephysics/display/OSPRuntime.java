// Stand-in for the simulation library (not the original): runtime switches and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean appletMode = false;
	public static boolean loadTranslatorTool = true;
	public static boolean loadExportTool = true;

	/**
	 * Sets Swing's look and feel: NIMBUS, METAL, SYSTEM, DEFAULT (the cross-platform one) or the
	 * name of a LookAndFeel class. Windows are decorated by the look and feel when decorate is true.
	 */
	public static void setLookAndFeel(boolean decorate, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorate);
		JDialog.setDefaultLookAndFeelDecorated(decorate);
		String className;
		switch (name.toUpperCase()) {
			case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
			case "METAL": className = "javax.swing.plaf.metal.MetalLookAndFeel"; break;
			case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
			case "DEFAULT": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
			default: className = name;
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception exc) {
			System.err.println("Look and feel not found: " + name);
		}
	}

	/** No launcher runs the programs here. */
	public static boolean isLauncherMode() {
		return false;
	}
}
