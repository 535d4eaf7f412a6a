// Stand-in for the simulation library (not the original): no video capture tool here.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
