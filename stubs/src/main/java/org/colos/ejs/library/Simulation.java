// Stand-in for the simulation library (not the original): runs a model and its view on a Swing Timer.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The model and the Swing controls share the event thread: each tick of the Timer takes
 * stepsPerDisplay model steps, each followed by the model's update, then updates the view.
 */
public abstract class Simulation {
	protected TranslatorUtil translatorUtil;
	protected VideoUtilClass videoUtil;
	protected EmersionConnection eMersion;

	private static final Map<String, String> EJS_STRINGS = Map.of(
			"ODEError.Continue", "The ODE solver failed. Yes: go on and ignore further errors. No: go on. Cancel: pause.",
			"Error", "Error");

	private AbstractModel model;
	private View view;
	private boolean autoplay;
	private int stepsPerDisplay = 1;
	private boolean inTick;
	private final Timer timer = new Timer(50, e -> tick());

	public void setModel(AbstractModel model) { this.model = model; }

	public AbstractModel getModel() { return model; }

	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() { return view; }

	/** Generated simulations set their translated element properties here. */
	protected void setViewLocale() {
	}

	/** Resources are found through the ResourceLoader here; the code base is not needed. */
	public void setCodebase(java.net.URL codebase) { }

	/** No authoring tool runs the simulations here. */
	public void setUnderEjs(boolean underEjs) { }

	public void setFPS(int fps) { timer.setDelay(1000 / fps); }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	/** The command-line options are read by the model's main; none is left for the simulation. */
	public void processArguments(String[] args) {
	}

	/** There is no library folder to read here. */
	public static void setPathToLibrary(String path) { }

	public static String getEjsString(String key) { return EJS_STRINGS.getOrDefault(key, key); }

	public String translateString(String key, String defaultValue) {
		return translatorUtil.translateString(key, defaultValue);
	}

	public List<String> getWindowsList() { return new ArrayList<String>(); }

	public String getMainWindow() { return null; }

	public LauncherApplet initEmersion() { return model._getApplet(); }

	private void tick() {
		if (inTick) return; // a modal dialog opened by a step lets the timer fire again
		inTick = true;
		try {
			for (int i = 0; i < stepsPerDisplay && timer.isRunning(); i++) {
				model.step();
				model.update();
			}
			view.update();
		} finally {
			inTick = false;
		}
	}

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	public void step() {
		pause();
		model.step();
		updateAfterModelAction();
	}

	public void reset() {
		pause();
		model._freeMemory();
		model.reset();
		view.reset();
		initialize();
		((EjsControl) view).showWaitingWindows();
		if (autoplay) play();
	}

	public void initialize() {
		model.initialize();
		updateAfterModelAction();
	}

	/** The second action of every control: the model's constraints, then the view. */
	public void updateAfterModelAction() {
		model.update();
		view.update();
	}

	/** A listener of a variable changed by a control: the model reads it from the view. */
	public void apply(String variable) { view.read(variable); }

	/** What the model's _onExit() needs: no more steps, and no windows left. */
	public void onExit() {
		pause();
		for (String name : getWindowsList()) {
			Component window = view.getComponent(name);
			if (window instanceof Window) ((Window) window).dispose();
		}
	}
}
