/*
 * Runs ServletMessenger against a local MessageServer, expecting an OK reply whose comment names
 * the class and file received, and against a port where nothing listens, expecting a printed error
 * and no feedback.
 */
package ch.epfl.cockpit.communication;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.net.URL;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import host.Gui;
import host.MessageServer;

class ServletMessengerTest {

	@Test
	void sendKeepsTheServersFeedback() throws Exception {
		// Port 0 lets the system pick a free port, read back from the server's address.
		HttpServer server = MessageServer.start(0);
		try {
			ServletMessenger messenger = new ServletMessenger(
					new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
			messenger.send(new TextFile("notes.txt", "B = 0.5 T"));
			Message feedback = (Message) messenger.getFeedback();
			assertEquals(Message.OK_STATUS, feedback.getStatus());
			assertTrue(feedback.getComment().contains(TextFile.class.getName()));
			assertTrue(feedback.getComment().contains("notes.txt"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	void refusedConnectionIsReportedNotThrown() throws Exception {
		int port;
		// The socket closes on leaving the block, so the port is free but unbound when the
		// messenger connects.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		ServletMessenger messenger = new ServletMessenger(new URL("http://127.0.0.1:" + port + "/"));
		// The failure is printed, not thrown, so the output is captured to find it.
		assertTrue(Gui.printed(() -> messenger.send(Message.createOKMessage())).contains("Error when sending object"));
		assertNull(messenger.getFeedback());
	}
}
