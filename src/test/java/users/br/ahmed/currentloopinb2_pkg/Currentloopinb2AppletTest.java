/*
 * Runs the currentloopinb2 applet three ways: opened by AppletHost inside a frame, initialised
 * alone without a parent frame, and with an eMersionURL parameter pointing at a local
 * MessageServer. The eMersion helper reads the simulation's connection field by reflection; it
 * stays null unless that parameter is given. In a frame the view's drawing frame is a panel inside
 * the applet, while alone it is a hidden JFrame whose play-pause button ends up inside the applet.
 */
package users.br.ahmed.currentloopinb2_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.Test;

import ch.epfl.cockpit.communication.Message;
import com.sun.net.httpserver.HttpServer;
import host.AppletHost;
import host.Gui;
import host.MessageServer;

class Currentloopinb2AppletTest {

	private static Object eMersion(Simulation simulation) throws Exception {
		// The field is looked up on Simulation itself, and setAccessible lifts the access check so
		// the test can read it.
		Field field = Simulation.class.getDeclaredField("eMersion");
		field.setAccessible(true);
		return field.get(simulation);
	}

	@Test
	void appletRunsInsideItsParentFrame() throws Exception {
		currentloopinb2Applet applet = new currentloopinb2Applet();
		JFrame frame = Gui.get(() -> new AppletHost().open(applet));
		currentloopinb2 model = (currentloopinb2) applet._model;
		assertTrue(model._view.drawingFrame instanceof JPanel);
		assertSame(applet, SwingUtilities.getAncestorOfClass(currentloopinb2Applet.class, model._view.drawingFrame));
		assertTrue(model._view.drawingFrame.isShowing());
		assertTrue(applet._simulation.isPlaying());
		assertNull(eMersion(applet._simulation));

		// Pausing right after reset keeps t at the 0.0 it was reset to.
		Gui.run(() -> { applet._reset(); model._pause(); });
		assertEquals(0.0, model.t);
		// _initialize after a step puts the cells back at their start, with y1[0] at -0.75.
		Gui.run(() -> { model._step(); applet._initialize(); });
		assertEquals(-0.75, model.y1[0], 1e-12);
		Gui.run(applet::start);
		Gui.run(applet::stop);
		assertTrue(applet._simulation.isPaused());
		Gui.run(frame::dispose);
	}

	@Test
	void appletWithoutParentFrameCapturesItsWindow() throws Exception {
		currentloopinb2Applet applet = new currentloopinb2Applet();
		Gui.run(() -> { applet.setStub(new AppletHost()); applet.init(); });
		currentloopinb2 model = (currentloopinb2) applet._model;
		JFrame window = (JFrame) model._view.drawingFrame;
		assertFalse(window.isVisible());
		assertTrue(SwingUtilities.isDescendingFrom(model._view.playPauseButton, applet));
		assertTrue(applet._simulation.isPlaying());
		Gui.run(applet::stop);
		assertTrue(applet._simulation.isPaused());
	}

	@Test
	void eMersionConnectionTellsTheServer() throws Exception {
		HttpServer server = MessageServer.start(0);
		try {
			currentloopinb2Applet applet = new currentloopinb2Applet();
			String url = "eMersionURL=http://127.0.0.1:" + server.getAddress().getPort() + "/emersion";
			JFrame frame = Gui.get(() -> new AppletHost(url).open(applet));
			// The server's answer is expected to be there as soon as open has returned.
			Message answer = (Message) ((EmersionConnection) eMersion(applet._simulation)).getFeedback();
			assertEquals(Message.OK_STATUS, answer.getStatus());
			assertEquals("received " + Message.class.getName(), answer.getComment());
			Gui.run(applet::stop);
			Gui.run(frame::dispose);
		} finally {
			server.stop(0);
		}
	}
}
