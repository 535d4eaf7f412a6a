// Stand-in for the simulation library (not the original): no translation is loaded, so every key keeps its default.
package org.colos.ejs.library.utils;

public class TranslatorUtil {

	public String translateString(String key, String defaultValue) {
		return defaultValue;
	}
}
