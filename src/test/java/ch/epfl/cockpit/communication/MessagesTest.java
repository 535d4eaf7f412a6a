/*
 * Sends each message type through Java object serialization and checks that its fields survive:
 * text, data and XML parameter files, a hash table message, requests built by both constructors,
 * and a plain Message with user name, clear and encrypted password, status and comment.
 */
package ch.epfl.cockpit.communication;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

class MessagesTest {

	/**
	 * readObject returns Object, so the unchecked cast lets the caller's target type pick T; a
	 * mismatch shows as a ClassCastException where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	static <T> T sentAndReceived(T object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the output stream here flushes its buffered bytes before toByteArray reads them
		// below.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	@Test
	void filesKeepTheirContent() throws Exception {
		// Ten characters repeated 300 times make a 3000-character text.
		String text = "B = 0.5 T\n".repeat(300);
		// The test expects getFileName to return the second constructor argument and getAnnotation
		// the third.
		TextFile textFile = sentAndReceived(new TextFile("s1", "story", "loop.txt", text));
		assertEquals(text, textFile.getText());
		assertEquals("story", textFile.getFileName());
		assertEquals("loop.txt", textFile.getAnnotation());
		assertEquals(TextFile.FILE_2_SAVE, textFile.getStatus());
		// The two-argument constructor yields the temporary-file status instead.
		assertEquals(TextFile.TEMP_FILE_STATUS, new TextFile("tmp.txt", text).getStatus());

		byte[] datas = text.getBytes();
		DatasFile datasFile = sentAndReceived(new DatasFile("s1", "story", "status", "run.dat", datas));
		assertArrayEquals(datas, datasFile.getContent());
		assertEquals("s1", datasFile.getSessionID());
		assertEquals("status", datasFile.getStatus());

		String xml = "<params><B>0.5</B></params>";
		assertEquals(xml, sentAndReceived(new ParamsFileXML("s1", "p.xml", xml)).getParamsXML());
	}

	@Test
	void tablesAndRequestsKeepTheirContent() throws Exception {
		Hashtable<String, String> table = new Hashtable<>();
		table.put("set1", "B=0.5");
		HashTableMessage tableMessage = sentAndReceived(new HashTableMessage("s1", Message.OK_STATUS, table,
				HashTableMessage.CONTENT_TYPE_PARAMETER_SET_NAMES));
		assertEquals(table, tableMessage.getContent());
		assertEquals(HashTableMessage.CONTENT_TYPE_PARAMETER_SET_NAMES, tableMessage.getContentType());

		Request request = sentAndReceived(new Request("s1", Request.REQUEST_LIST, "frag", true));
		assertEquals(Request.REQUEST_LIST, request.getRequestType());
		assertEquals("frag", request.getFragType());
		assertTrue(request.isAppendAuthorName());
		// a request for a fragment asks for a parameter set
		Request fragment = sentAndReceived(new Request("s1", "f7"));
		assertEquals(Request.REQUEST_TYPE_PARAMS_SET, fragment.getRequestType());
		assertEquals("f7", fragment.getFragID());
	}

	@Test
	void messagesKeepUserPasswordStatusAndComment() throws Exception {
		Message plain = new Message("ann", "secret".toCharArray());
		plain.setComment("hello");
		// plain is replaced by its received copy, so the encrypted password below is set on an
		// object that has already been through serialization once.
		plain = sentAndReceived(plain);
		assertEquals("ann", plain.getUserName());
		assertArrayEquals("secret".toCharArray(), plain.getPassword());
		assertFalse(plain.isPasswordEncrypted());
		// With no status set, getStatus gives the text "no status".
		assertEquals("no status", plain.getStatus());
		assertEquals("hello", plain.getComment());

		plain.setEncryptedPassword(new byte[] {1, -2}, Message.ENCRYTINGTYPE_MD5);
		Message encrypted = sentAndReceived(plain);
		assertTrue(encrypted.isPasswordEncrypted());
		assertArrayEquals(new byte[] {1, -2}, encrypted.getEncryptedPassword());
		assertEquals(Message.ENCRYTINGTYPE_MD5, encrypted.getEncryptingType());

		assertEquals(Message.OK_STATUS, sentAndReceived(Message.createOKMessage()).getStatus());
		// compressString and decompressString are instance methods; their round trip must return
		// the same text.
		assertEquals("text", plain.decompressString(plain.compressString("text")));
	}
}
