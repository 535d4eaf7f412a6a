/*
 * Carries an arbitrary binary payload that is deflated at best compression as soon as it is set
 * and inflated again on every read. The serialized message therefore holds only the compressed
 * bytes.
 */
package ch.epfl.cockpit.communication;

import java.util.zip.Deflater;

public class DatasFile extends SaveableMessage {
	
	private byte[] compressedContent;
	
	/**
	 * The story argument becomes the internal file name and fileName the annotation. This
	 * constructor also sets the status, while the four-argument one keeps the default.
	 */
	public DatasFile(String sessionID, String story, String status, String fileName, byte[] datas) {
		this.setSessionID(sessionID);
		this.setFileName(story);
		this.setStatus(status);
		this.setAnnotation(fileName);
		this.setContent(datas);
	}
	
	public DatasFile(String sessionID, String story, String fileName, byte[] datas) {
		this.setSessionID(sessionID);
		this.setFileName(story);
		this.setAnnotation(fileName);
		this.setContent(datas);
	}
		
	public DatasFile() {		
	}	
	
	public DatasFile(byte[] datas) {		
		this.setContent(datas);
	}

	public void setContent(byte[] content){
		compressedContent = Compression.compressFullArray(content,Deflater.BEST_COMPRESSION);
	}
	
	public byte[] getContent(){
		return Compression.decompressFullArray(compressedContent);
	}
}
