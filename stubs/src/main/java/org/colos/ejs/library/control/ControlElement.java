// Stand-in for the simulation library (not the original): one named element of a view.
package org.colos.ejs.library.control;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest value of each property it is given and hands it to its visual. A property is
 * either a constant or bound to a variable or a call of the view (see EjsControl.setProperty).
 */
public abstract class ControlElement {
	protected EjsControl group;
	protected String name;
	protected Object visual;
	private final Map<String, Object> properties = new HashMap<String, Object>();
	final Map<String, String> boundTo = new HashMap<String, String>();
	final Map<String, String> calls = new HashMap<String, String>();
	/** True while the view sets the visual, so that the visual's own listeners ignore it. */
	protected boolean adjusting;

	void attach(EjsControl group, String name) {
		this.group = group;
		this.name = name;
		visual = createVisual();
	}

	protected abstract Object createVisual();

	public ControlElement setProperty(String property, String value) {
		group.setProperty(this, property, value);
		return this;
	}

	/** The latest value of the property: a constant, the value of its variable or of its call. */
	public Object getProperty(String property) {
		return properties.get(property);
	}

	/** The visual: a Swing component, or an element of the 3D panel. */
	public Object getObject() {
		return visual;
	}

	void set(String property, Object value) {
		properties.put(property, value);
		adjusting = true;
		try {
			apply(property, value);
		} finally {
			adjusting = false;
		}
	}

	/** Makes the visual follow a property; what the visual does not show is only kept. */
	protected void apply(String property, Object value) {
	}

	/** Places a child element inside this one. */
	protected void addChild(ControlElement child) {
	}

	/** The user changed the value of this element's variable. */
	protected void changed(Object value) {
		if (!adjusting) group.variableChanged(this, value);
	}

	/** The user acted on this element: runs the action in that property, then the second action. */
	protected void fire(String actionProperty) {
		if (!adjusting) group.runAction(this, actionProperty);
	}
}
