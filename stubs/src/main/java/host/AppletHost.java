// Stand-in for an applet host (a browser or applet viewer), not a real one: it runs one applet in a frame.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * java -cp target/classes host.AppletHost APPLET_CLASS [name=value ...]: the parameters are the
 * applet's, its code base is where the classes are. Closing the frame stops and destroys the
 * applet.
 */
@SuppressWarnings({"deprecation", "removal"})
public class AppletHost implements AppletStub {
	private final Map<String, String> parameters = new HashMap<String, String>();

	public AppletHost(String... parameters) {
		for (String parameter : parameters) {
			int equals = parameter.indexOf('=');
			this.parameters.put(parameter.substring(0, equals), parameter.substring(equals + 1));
		}
	}

	public boolean isActive() { return true; }

	public URL getDocumentBase() { return getCodeBase(); }

	public URL getCodeBase() { return AppletHost.class.getProtectionDomain().getCodeSource().getLocation(); }

	public String getParameter(String name) { return parameters.get(name); }

	public AppletContext getAppletContext() { return null; }

	public void appletResize(int width, int height) { }

	/** Puts the applet in a frame, then inits and starts it. */
	public JFrame open(Applet applet) {
		JFrame frame = new JFrame(applet.getClass().getSimpleName());
		applet.setStub(this);
		frame.add(applet);
		frame.setSize(640, 660);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
			}
		});
		applet.init();
		frame.setVisible(true);
		applet.start();
		return frame;
	}

	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		String[] parameters = java.util.Arrays.copyOfRange(args, 1, args.length);
		SwingUtilities.invokeAndWait(() -> new AppletHost(parameters).open(applet));
	}
}
