// Stand-in for the simulation library (not the original): the data tool a model may open; none here.
package org.opensourcephysics.tools;

public class ToolForData {
	/** No data tool is opened here, so none is kept. */
	public static void setTool(ToolForData newTool) {
	}
}
