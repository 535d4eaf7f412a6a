/*
 * SaveableMessage carrying a parameter set as XML text, kept in a StringBuffer and handed back as
 * a String.
 */
package ch.epfl.cockpit.communication;

public class ParamsFileXML extends SaveableMessage {

	private StringBuffer xmlBuffer;

	/**
	 * The story argument becomes the internal file name and fileName the annotation.
	 */
	public ParamsFileXML(String sessionID, String story, String fileName, String xmlParams) {
		this.setSessionID(sessionID);
		this.setFileName(story);
		this.setAnnotation(fileName);
		this.xmlBuffer = new StringBuffer(xmlParams);
	}

	public ParamsFileXML(String sessionID, String fileName, String xmlParams) {
		this.setSessionID(sessionID);
		this.setFileName(fileName);
		this.xmlBuffer = new StringBuffer(xmlParams);
	}

	public ParamsFileXML(String xmlParams) {
		this.xmlBuffer = new StringBuffer(xmlParams);
	}

	/**
	 * Leaves the buffer null, so setParamsXML must come before getParamsXML.
	 */
	public ParamsFileXML() {
	}

	public String getParamsXML() {
		return this.xmlBuffer.toString();
	}	

	public void setParamsXML(String xmlParams) {
		this.xmlBuffer = new StringBuffer(xmlParams);
	}
}
