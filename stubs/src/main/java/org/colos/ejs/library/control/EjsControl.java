// Stand-in for the simulation library (not the original): the base of a generated view.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A table of named values and the elements whose properties follow them. A control with a
 * variable writes the user's change back into the table and runs that variable's listeners.
 */
public abstract class EjsControl {
	private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
	private static int defaultScreen = -1;

	private final Simulation simulation;
	private final String windowName;
	private final Frame frame;
	private final Map<String, Value> values = new HashMap<String, Value>();
	private final Map<String, Set<ControlElement>> watchers = new HashMap<String, Set<ControlElement>>();
	private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private boolean updateSimulation = true;

	/** A value of the table, as it was stored. */
	public static class Value {
		private final Object object;

		Value(Object object) { this.object = object; }

		public Object getObject() { return object; }
	}

	/**
	 * When windowName names a window and frame is not null, that window is made as a panel for
	 * its owner to place.
	 */
	public EjsControl(Simulation simulation, String windowName, Frame frame) {
		this.simulation = simulation;
		this.windowName = windowName;
		this.frame = frame;
	}

	public abstract void propagateValues();

	public abstract void blockVariable(String variable);

	public abstract void read(String variable);

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	public static int getDefaultScreen() { return defaultScreen; }

	/** Whether the element of this name is to be made as a panel rather than a window. */
	public boolean isPanel(String name) {
		return frame != null && name.equals(windowName);
	}

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public void addListener(String variable, String method) {
		listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(method);
	}

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

	/** Nothing is built before the first reset: the elements are made by the generated view. */
	public void initialize() {
	}

	/** No element offers menu entries here. */
	public void addElementsMenuEntries() {
	}

	/** The generated view restores its constant properties; the values follow at the next update. */
	public void reset() {
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			for (Map.Entry<String, String> call : element.calls.entrySet()) {
				element.set(call.getKey(), invoke(call.getValue()));
			}
		}
	}

	/** Shows the windows that wait for the first reset. */
	public void showWaitingWindows() {
		for (ControlElement element : elements.values()) {
			if (element instanceof ControlFrame) ((ControlFrame) element).showIfWaiting();
		}
	}

	// The table of values

	public void setValue(String name, Object value) {
		values.put(name, new Value(value));
		for (ControlElement element : watchers.getOrDefault(name, Set.of())) {
			for (Map.Entry<String, String> binding : element.boundTo.entrySet()) {
				if (binding.getValue().equals(name)) element.set(binding.getKey(), value);
			}
		}
	}

	public Value getValue(String name) { return values.get(name); }

	public Object getObject(String name) { return values.get(name).getObject(); }

	public double getDouble(String name) { return ((Number) getObject(name)).doubleValue(); }

	public int getInt(String name) { return ((Number) getObject(name)).intValue(); }

	public boolean getBoolean(String name) { return (Boolean) getObject(name); }

	public String getString(String name) { return String.valueOf(getObject(name)); }

	// The elements

	public ControlElement addElement(ControlElement element, String name) {
		elements.put(name, element);
		element.attach(this, name);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public Component getComponent(String name) {
		Object visual = elements.get(name).getObject();
		return visual instanceof Component ? (Component) visual : null;
	}

	/**
	 * "%...%" binds to the variable inside, or, for a call, to its result at every update; a name
	 * the table holds binds to that variable; anything else is a constant of the property's kind.
	 */
	void setProperty(ControlElement element, String property, String value) {
		element.boundTo.remove(property);
		element.calls.remove(property);
		if (ACTIONS.contains(property)) {
			element.set(property, value);
			return;
		}
		if ("parent".equals(property)) {
			element.set(property, value);
			elements.get(value).addChild(element);
			return;
		}
		boolean percent = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
		String variable = percent ? value.substring(1, value.length() - 1) : value;
		if (percent && variable.contains("(")) {
			element.calls.put(property, variable);
			element.set(property, invoke(variable));
		} else if (percent || "variable".equals(property) || values.containsKey(variable)) {
			element.boundTo.put(property, variable);
			watchers.computeIfAbsent(variable, k -> new LinkedHashSet<ControlElement>()).add(element);
			if (values.containsKey(variable)) element.set(property, values.get(variable).getObject());
		} else {
			element.set(property, constant(property, value));
		}
	}

	private static Object constant(String property, String value) {
		boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
		String text = quoted ? value.substring(1, value.length() - 1) : value;
		if ("null".equals(text)) return null;
		if (property.endsWith("olor") || property.equals("background") || property.equals("foreground")) return color(text);
		if (property.equals("size") || property.equals("location")) {
			String[] xy = text.split(",");
			int x = Integer.parseInt(xy[0].trim()), y = Integer.parseInt(xy[1].trim());
			return property.equals("size") ? new Dimension(x, y) : new Point(x, y);
		}
		if (quoted) return text;
		if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
		try {
			return Double.valueOf(text);
		} catch (NumberFormatException exc) {
			return text;
		}
	}

	/** A colour's name (such as DARKGRAY or green) or its r,g,b[,a] components. */
	private static Color color(String text) {
		if (text.contains(",")) {
			String[] c = text.split(",");
			int alpha = c.length > 3 ? Integer.parseInt(c[3].trim()) : 255;
			return new Color(Integer.parseInt(c[0].trim()), Integer.parseInt(c[1].trim()), Integer.parseInt(c[2].trim()), alpha);
		}
		for (Field field : Color.class.getFields()) {
			if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
				try {
					return (Color) field.get(null);
				} catch (IllegalAccessException exc) {
					break;
				}
			}
		}
		return null;
	}

	// What the user does

	/** The user changed an element's variable: the view stops overwriting it, stores it, and its listeners run. */
	void variableChanged(ControlElement element, Object value) {
		String variable = element.boundTo.get("variable");
		if (!updateSimulation || variable == null) return;
		blockVariable(variable);
		setValue(variable, value);
		for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
	}

	void runAction(ControlElement element, String actionProperty) {
		if (!updateSimulation) return;
		for (String property : new String[] {actionProperty, "_ejs_SecondAction_"}) {
			Object action = element.getProperty(property);
			if (action != null) invoke((String) action);
		}
	}

	/**
	 * Runs a call such as "_model._onExit()", "updateAfterModelAction()" or "apply(\"B\")": a
	 * method with no argument or one quoted string, on the named target or else on the simulation.
	 */
	public Object invoke(String call) {
		int open = call.indexOf('(');
		String head = call.substring(0, open).trim();
		String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
		int dot = head.lastIndexOf('.');
		Object target = dot < 0 ? simulation : targets.get(head.substring(0, dot));
		String methodName = head.substring(dot + 1);
		try {
			if (argument.isEmpty()) return find(target, methodName, 0).invoke(target);
			return find(target, methodName, 1).invoke(target, argument.substring(1, argument.length() - 1));
		} catch (InvocationTargetException exc) {
			exc.getCause().printStackTrace();
		} catch (ReflectiveOperationException | RuntimeException exc) {
			System.err.println("Cannot run " + call + ": " + exc);
		}
		return null;
	}

	private static Method find(Object target, String name, int arguments) throws NoSuchMethodException {
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == arguments) return method;
		}
		throw new NoSuchMethodException(name);
	}
}
