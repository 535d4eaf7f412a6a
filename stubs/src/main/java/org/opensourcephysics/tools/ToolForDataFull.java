// Stand-in for the simulation library (not the original): the full data tool; none here.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
