/*
 * Sends one serialized object per call to a fixed servlet URL over a URLConnection and keeps the
 * object the servlet writes back. sendObject opens the connection and writes the object with Java
 * serialization. readFeedback then reads and closes the reply stream, and its result lands in the
 * feedback field that getFeedback returns. send wraps sendObject and closes whatever stream it
 * returns.
 */
package ch.epfl.cockpit.communication;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ServletMessenger {
	private URL servletURL;

	private Object feedback;

	public ServletMessenger(URL url){
		servletURL=url;
	}

	/**
	 * Only send is synchronized, so direct sendObject calls from other threads still share the
	 * feedback field.
	 */
	public synchronized void send(Object object) {
		System.out.println("ServletMessenger here");
		try {
			InputStream is = sendObject(object);
			if (is != null)
				is.close();
		} catch (IOException ioexc) {
			System.out.println("Error when sending object from ServletMessenger");
			ioexc.printStackTrace();
		}
	}

	/**
	 * Send object to servlet and returns the inputstream of the servlet 
	 */
	public InputStream sendObject(Object object) throws IOException {
		URLConnection servletConnection = null;
		try {
			
			System.out.println("ServletMessenger:"+servletURL);
			servletConnection = servletURL.openConnection();
			servletConnection.setDoInput(true);
			servletConnection.setDoOutput(true);
			// No caching and an octet-stream content type, since the body is a binary object
			// stream.
			servletConnection.setUseCaches(false);
			servletConnection.setRequestProperty("Content-Type","application/octet-stream");
			
			ObjectOutputStream objectOutStream = new ObjectOutputStream(servletConnection.getOutputStream());
			objectOutStream.writeObject(object);
			objectOutStream.flush();
			// Closing the output stream completes the request body before the reply is read.
			objectOutStream.close();
			System.out.println("Messenger Object:" + object);
			feedback = readFeedback(servletConnection);
			System.out.println("Get feedback in ServletMessenger OK:" + feedback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return servletConnection.getInputStream();
	}
		
	/**
	 * Read a serialized object from the servlet
	 */
	protected Object readFeedback(URLConnection servletConnection) {
		ObjectInputStream ios = null;
		try {
			ios = new ObjectInputStream(servletConnection.getInputStream());
		} catch (IOException ioexc) {ioexc.printStackTrace();}
		Object ob = null;
		try {
			// Yields null when the reply is not a readable serialized object.
			ob = ios.readObject();
		} catch (ClassNotFoundException cnfexc) {
			// Exception wird verschluckt
		} catch (IOException ioexc) {
			// Exception wird verschluckt
		} finally {
			try { ios.close(); } catch (IOException ioexc) {}
		}
		return ob;
	}
	
	/**
	 * Returns the feedback object read from the servlet
	 */
	public Object getFeedback() {
		return feedback;
	}
	

}
