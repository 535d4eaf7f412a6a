/*
 * Message whose payload is a raw Hashtable plus a content-type string telling the receiver how to
 * read its entries. CONTENT_TYPE_PARAMETER_SET_NAMES is the one type defined here.
 */
package ch.epfl.cockpit.communication;

import java.util.Hashtable;

public class HashTableMessage extends Message {
	
	private Hashtable content;
	private String hashTableContentType;
	public final static String CONTENT_TYPE_PARAMETER_SET_NAMES = "parametersSetNamesKeyValues";
	
	public HashTableMessage() {
		
	}
	
	public HashTableMessage(String sessionID,String status,Hashtable content,String contentType) {
		super(sessionID);
		this.setStatus(status);
		// The table is stored by reference, so later changes by the caller show up in the message.
		this.content=content;
		this.hashTableContentType = contentType;
	}
		
	public void setContent(Hashtable content){
		this.content=content;
	}
		
	public Hashtable getContent(){
		return this.content;
	}
	
	public void setContentType(String hashTableContentType) {
		this.hashTableContentType = hashTableContentType;
		
	}
	
	public String getContentType() {
		return this.hashTableContentType;
		
	}	
}
