// Stand-in for the simulation library (not the original): finds the images the buttons use.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
	}

	public static void addAppletSearchPath(String path) {
		addSearchPath(path);
	}

	/** The image at this path on the class path, else under each search path in turn; or null. */
	public static ImageIcon getIcon(String path) {
		URL url = find(path);
		for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + path);
		return url == null ? null : new ImageIcon(url);
	}

	private static URL find(String path) {
		URL url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
		try {
			if (url == null && path.contains(":/")) url = new URL(path);
			else if (url == null && new File(path).isFile()) url = new File(path).toURI().toURL();
		} catch (java.net.MalformedURLException exc) {
			return null;
		}
		return url;
	}
}
