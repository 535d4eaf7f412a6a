// Stand-in for the simulation library (not the original): the data tool a model may open; none here.
package org.opensourcephysics.tools;

public class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData newTool) {
		tool = newTool;
	}
}
