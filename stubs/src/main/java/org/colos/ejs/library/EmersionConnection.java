// Stand-in for the simulation library (not the original): the applet's link to its eMersion servlet.
package org.colos.ejs.library;

import java.net.URL;

import ch.epfl.cockpit.communication.Message;
import ch.epfl.cockpit.communication.ServletMessenger;

/**
 * Connects to the servlet that the applet's eMersionURL parameter names (relative to its code
 * base) and tells it that the applet is there.
 */
@SuppressWarnings({"deprecation", "removal"})
public class EmersionConnection {
	private ServletMessenger messenger;

	public EmersionConnection(LauncherApplet applet, Simulation simulation) {
		try {
			messenger = new ServletMessenger(new URL(applet.getCodeBase(), applet.getParameter("eMersionURL")));
			messenger.send(Message.createOKMessage());
		} catch (java.net.MalformedURLException exc) {
			exc.printStackTrace();
		}
	}

	/** What the servlet answered, or null. */
	public Object getFeedback() {
		return messenger == null ? null : messenger.getFeedback();
	}
}
