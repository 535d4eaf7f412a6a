// Stand-in for the simulation library (not the original): a slider over a range of doubles.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * Its integer positions 0..STEPS stand for minimum..maximum; the value is shown in its format
 * (such as "Bz=0.00") as the slider's title.
 */
public class JSliderDouble extends JSlider {
	static final int STEPS = 1000;
	private double minimum = 0, maximum = 1, value;
	private DecimalFormat format;

	public JSliderDouble() {
		super(0, STEPS, 0);
	}

	public double getDoubleValue() {
		return minimum + (maximum - minimum) * getValue() / STEPS;
	}

	void setDoubleValue(double value) {
		this.value = value;
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
		showValue();
	}

	void setDoubleMinimum(double minimum) {
		this.minimum = minimum;
		setDoubleValue(value);
	}

	void setDoubleMaximum(double maximum) {
		this.maximum = maximum;
		setDoubleValue(value);
	}

	void setFormat(String pattern) {
		format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
		showValue();
	}

	void showValue() {
		if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
	}

	/** The user moved the knob. */
	double moved() {
		value = getDoubleValue();
		showValue();
		return value;
	}
}
