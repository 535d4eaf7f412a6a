package ch.epfl.cockpit.communication;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import host.MessageServer;

class ServletMessengerTest {

	@Test
	void sendKeepsTheServersFeedback() throws Exception {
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
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		ServletMessenger messenger = new ServletMessenger(new URL("http://127.0.0.1:" + port + "/"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			messenger.send(Message.createOKMessage());
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Error when sending object"));
		assertNull(messenger.getFeedback());
	}
}
