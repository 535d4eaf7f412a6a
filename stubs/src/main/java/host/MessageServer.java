// Stand-in for the eMersion servlet, not the real server: it answers every object with an OK Message.
package host;

import ch.epfl.cockpit.communication.Message;
import ch.epfl.cockpit.communication.SaveableMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class MessageServer {

	// starts the server on 127.0.0.1:port (0: a free port, see getAddress().getPort())
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", MessageServer::answer);
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		Message reply = Message.createOKMessage();
		try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
			Object received = in.readObject();
			System.out.println("MessageServer received: " + received);
			String comment = "received " + (received == null ? "null" : received.getClass().getName());
			if (received instanceof SaveableMessage)
				comment += " " + ((SaveableMessage) received).getFileName();
			reply.setComment(comment);
		} catch (ClassNotFoundException | IOException exc) {
			reply.setStatus(Message.ERROR_STATUS);
			reply.setComment("could not read the object: " + exc);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(reply);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		exchange.sendResponseHeaders(200, bytes.size());
		try (OutputStream body = exchange.getResponseBody()) {
			bytes.writeTo(body);
		}
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("MessageServer (eMersion servlet stand-in) listening on http://127.0.0.1:"
				+ server.getAddress().getPort() + "/");
	}
}
