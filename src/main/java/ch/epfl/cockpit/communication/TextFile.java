/*
 * Text is kept deflated through Message.compressString from construction on and inflated by
 * getText. The three- and four-argument constructors mark the message FILE_2_SAVE, the
 * two-argument one TEMP_FILE_STATUS, and the text-only one keeps the default status.
 */
package ch.epfl.cockpit.communication;

// Transfer class to transfer text fragments in cockpit 
public class TextFile extends SaveableMessage {

	private byte[] compressedString;

	public final static String TEMP_FILE_STATUS = "Temporaryfile";
	public final static String FILE_2_SAVE = "file2Save";
	
	/**
	 * The story argument becomes the internal file name and fileName the annotation.
	 */
	public TextFile(String sessionID, String story, String fileName, String text) {
		this.setSessionID(sessionID);
		this.setFileName(story);
		this.setAnnotation(fileName);
		this.setStatus(FILE_2_SAVE);
		this.compressedString = compressString(text);
	}

	public TextFile(String sessionID, String fileName, String text) {
		this.setSessionID(sessionID);
		this.setFileName(fileName);
		this.setStatus(FILE_2_SAVE);
		this.compressedString = compressString(text);
	}
		
	public TextFile(String fileName, String text) {		
		this.setStatus(TEMP_FILE_STATUS);
		this.setFileName(fileName);
		this.compressedString = compressString(text);
	}	
	
	public TextFile(String text) {		
		this.compressedString = compressString(text);
	}
		
	public String getText() {
		return decompressString(compressedString);
	}
	
	public void setText(String text) {
		this.compressedString = compressString(text);
	}

}
