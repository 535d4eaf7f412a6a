// Stand-in for the simulation library (not the original): a slider bound to a double variable.
package org.colos.ejs.library.control.swing;

/**
 * Moving the knob writes the value to the variable and runs the drag action.
 */
public class ControlSlider extends ControlSwingElement {
	protected Object createVisual() {
		JSliderDouble slider = new JSliderDouble();
		slider.addChangeListener(e -> {
			if (adjusting) return;
			changed(slider.moved());
			fire("dragaction");
		});
		return slider;
	}

	protected void apply(String property, Object value) {
		JSliderDouble slider = (JSliderDouble) getObject();
		switch (property) {
			case "variable": slider.setDoubleValue(((Number) value).doubleValue()); break;
			case "minimum": slider.setDoubleMinimum(((Number) value).doubleValue()); break;
			case "maximum": slider.setDoubleMaximum(((Number) value).doubleValue()); break;
			case "format": slider.setFormat((String) value); break;
			default: super.apply(property, value);
		}
	}
}
