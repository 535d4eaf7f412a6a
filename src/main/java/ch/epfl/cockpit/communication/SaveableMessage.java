/*
 * Message base for storable content, adding an internal file name, an annotation used as the
 * external name, and an associated task name.
 */
package ch.epfl.cockpit.communication;

public class SaveableMessage extends Message {

	private String fileName = ""; //internal fileName

	private StringBuffer annotationBuffer; //external fileName

	private String associatedTaskName;

	/**
	 * A null argument makes the StringBuffer constructor throw NullPointerException.
	 */
	public void setAnnotation(String fileName) {
		this.annotationBuffer = new StringBuffer(fileName);
	}

	public String getAnnotation() {
		// Returns an empty string when no annotation was set.
		return (annotationBuffer != null) ? (annotationBuffer.toString()) : "";
	}	

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return this.fileName;
	}

	public void setAssociatedTaskName(String task) {
		this.associatedTaskName = task;
	}
	
	public String getAssociatedTaskName() {
		return this.associatedTaskName;
	}
	
}
