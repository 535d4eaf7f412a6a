/*
 * Serializable base of the messages exchanged with the servlet, carrying a session ID, cockpit ID,
 * credentials, a status string from the shared constants, a comment and a creation timestamp.
 * Credentials come either as a plain char array or as encrypted bytes tagged with one of the
 * ENCRYTINGTYPE names, and encryptedPasswordAvailable records which form is meant. Subclasses add
 * payloads and reuse compressString and decompressString to store text deflated.
 */
package ch.epfl.cockpit.communication;

import java.io.Serializable;
import java.util.Date;
import java.util.zip.Deflater;

public class Message implements Serializable {
	private String sessionID;

	private int cockpitID;
	
	private String username;
	
	private char[] password;
	
	private byte[] encryptedPassword;

	/**
	 * Set by the encrypted-password constructor and setter; the plain-password constructor leaves
	 * it false.
	 */
	private boolean encryptedPasswordAvailable = false;
	//which encrypting type is used
	private String encryptingType;
	
	public final static String ENCRYTINGTYPE_BASE64 = "BASE64";
	public final static String ENCRYTINGTYPE_TEAV = "TEAV";
	public final static String ENCRYTINGTYPE_MD5 = "MD5";
		
	/**
	 * Stays the default until a constructor or setStatus replaces it; createOKMessage sets
	 * OK_STATUS.
	 */
	private String status = "no status";
	
	/**
	 * Stamped when the object is built and never reassigned, so a deserialized copy keeps the
	 * sender's time.
	 */
	private Date creationDate = new Date();
	
	private String comment = "";
	
	public static final String CONNECTION_ERROR_STATUS = "Connection error";
	
	public static final String WRONG_PASSWORD_STATUS = "Password incorrect";
	public static final String USERNAME_UNKNOWN_STATUS = "User name unknown";
	public static final String OPERATION_FAILED_STATUS = "operation failed";
	public static final String OK_STATUS = "It's OK";
	public static final String ERROR_STATUS = "Error";
	
	public Message() {		
	}
	
	public Message(String username,char[] password) {		
		this.username=username;
		this.password=password;
		encryptedPasswordAvailable=false;
	}
		
	/**
	 * passwordIsEncrypted is stored as given, so this form can be built with the flag false.
	 */
	public Message(String username,byte[] encryptedPassword,boolean passwordIsEncrypted, String encryptingType ) {		
		this.encryptedPassword=encryptedPassword;
		this.encryptedPasswordAvailable=passwordIsEncrypted;
		this.encryptingType=encryptingType;		
		this.username=username;
	}
		
	public Message(String sessionID) {		
		this.sessionID=sessionID;
	}
		
	public String getSessionID() {
		return this.sessionID;
	}
	
	public void setSessionID(String sessionID) {
		this.sessionID=sessionID;
	}

	public String getUserName(){
		return this.username;
	}
	
	public void setUserName(String username) {
		this.username = username;
	}

	public char[] getPassword() {
		return password;
	}
	
	public void setPassword(char[] password) {
		this.password = password;
	}

	
	/**
	 * Unlike the four-argument constructor, this always marks the password as encrypted.
	 */
	public void setEncryptedPassword(byte[] encryptedPassword, String encryptingType) {
		this.encryptedPasswordAvailable = true;
		this.encryptingType = encryptingType;
		this.encryptedPassword = encryptedPassword;
	}
	
	public boolean isPasswordEncrypted() {
		return encryptedPasswordAvailable;
	}
	
	public byte[] getEncryptedPassword() {
		return encryptedPassword;
	}
	
	public String getEncryptingType() {
		return encryptingType;		
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public void setStatus(String status) {
		this.status=status;
	}
	
	public int getCockpitID() {
		return this.cockpitID;
	}
	
	public void setCockpitID(int cockpitID) {
		this.cockpitID=cockpitID;
	}
	
	public Date getDate() {
		return creationDate;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public String getComment() {
		return this.comment;
	}

	public String toString() {
		// super.toString() is Object's class-name-and-hash form, used here as the identity.
		return ("ID:"+super.toString()+" Status:"+status+" Comment:"+comment+" (created:"+creationDate+")");
	}
	
	public static Message createOKMessage() {
		Message message = new Message();
		message.setStatus(Message.OK_STATUS);
		return message;
	}	

	//make byte[] from String
	public byte[] compressString(String originalString) {
		// Uses the platform default charset, as decompressString does, so both ends must share it
		// for non-ASCII text.
		return Compression.compressFullArray(originalString.getBytes(),Deflater.BEST_COMPRESSION);
	}
 
	//make String from compressed byte[]
	public String decompressString(byte[] compressedBytes) {
	    // The input must be deflated data such as compressString output; otherwise decompression
	    // yields null and the String constructor throws.
	    return new String(Compression.decompressFullArray(compressedBytes));
	}
}
