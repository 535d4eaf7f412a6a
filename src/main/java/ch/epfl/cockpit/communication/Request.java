/*
 * Message asking the servlet for data. requestType names the operation: REQUEST_LIST,
 * REQUEST_TASK_NAMES_LIST, REQUEST_FRAGMENT or one of the REQUEST_TYPE_*_SET values. fragID picks
 * a single fragment, fragType the kind of fragment set, and appendAuthorName is a flag for the
 * receiver. The constructors fill different subsets of these fields and leave the rest null or
 * false.
 */
package ch.epfl.cockpit.communication;

public class Request extends Message {
	
	public final static String REQUEST_LIST = "list";
		
	public final static String REQUEST_TASK_NAMES_LIST = "taskNames";

	public final static String REQUEST_FRAGMENT = "fragment";
	
	public final static String REQUEST_TYPE_PARAMS_SET = "type_params_set";
	public final static String REQUEST_TYPE_SNAPSHOTS_SET = "type_snapshot_set";
	public final static String REQUEST_TYPE_BINARY_SET = "type_binary_set";
	public final static String REQUEST_TYPE_TEXT_SET = "type_text_set";
	public final static String REQUEST_TYPE_SYSQUAKE_SET = "type_sysquake_set";	
	public final static String REQUEST_TYPE_EXTERNAL_SET = "type_external_set";	
	public final static String REQUEST_TYPE_ALL_SET = "type_all_set";	
		
	/**
	 * Package-private, so classes in this package can read the fields directly.
	 */
	String requestType;
	
	String fragID;
	
	String fragType;
	
	boolean appendAuthorName;
	
	public Request() {
		
	}
	
	/**
	 * Fetch of one fragment by ID; the request type is fixed to REQUEST_TYPE_PARAMS_SET and
	 * fragType stays null.
	 */
	public Request(String sessionID, String fragmentID) {
		this.setSessionID(sessionID);
		this.requestType=REQUEST_TYPE_PARAMS_SET;
		this.fragID = fragmentID;
	}

	/**
	 * Same as the four-argument constructor with appendAuthorName false.
	 */
	public Request(String sessionID,String requestType,String fragType) {
		this.setSessionID(sessionID);
		this.requestType=requestType;
		this.fragType=fragType;
		this.appendAuthorName=false;
	}

	public Request(String sessionID,String requestType,String fragType, boolean appendAuthorName) {
		this.setSessionID(sessionID);
		this.requestType=requestType;
		this.fragType=fragType;
		this.appendAuthorName=appendAuthorName;
	}
	
	public Request(String requestType) {
		this.requestType=requestType;
	}
	
	public void setRequestType(String requestType) {
		this.requestType=requestType;
	}
		
	public String getRequestType() {
		return this.requestType;
	}
	
	public void setFragID(String fragID) {
		this.fragID=fragID;
	}
		
	public String getFragID() {
		return this.fragID;
	}

	public void setFragType(String fragType) {
		this.fragType=fragType;
	}
		
	public String getFragType() {
		return this.fragType;
	}
	
	public boolean isAppendAuthorName() {
		return appendAuthorName;
	}
	
	public void setAppendAuthorName(boolean appendAuthorName) {
		this.appendAuthorName = appendAuthorName;
	}	
}
