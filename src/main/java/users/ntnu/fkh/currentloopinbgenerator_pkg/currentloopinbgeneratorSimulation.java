/*
 * Sets up the EJS simulation for the current-loop model. The constructor links model, simulation
 * and a freshly built view in both directions, sets display timing, and finishes with a reset and
 * autoplay off. One window, "drawingFrame", is reported as both the whole window list and the main
 * window. setViewLocale pushes translated titles, sizes, slider formats, labels and button images
 * into named view elements, then hands over to the superclass.
 */
package users.ntnu.fkh.currentloopinbgenerator_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

@SuppressWarnings("all")
class currentloopinbgeneratorSimulation extends Simulation {

	public currentloopinbgeneratorSimulation(currentloopinbgenerator _model, String _viewName,
			Frame _mainFrame, URL _codebase, boolean _controlLaunched) {
		super();
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// The flag is true only when the system property osp_ejs equals "true" exactly; if reading
		// the property throws, for example a SecurityException in a restricted sandbox, the flag
		// falls back to false.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { this.setUnderEjs(false); }
		this.setCodebase(_codebase);
		this.setModel(_model);
		// The model gets its back-reference to this simulation before the view is built, and the
		// view is stored on the model before setView hands it to the simulation.
		_model._simulation = this;
		_model._view = new currentloopinbgeneratorView(this,_viewName,_mainFrame);
		this.setView(_model._view);
		if(_model._isApplet())_model._getApplet().captureWindow(_model,"drawingFrame"); // Inform the applet that window "drawingFrame" must be captured
		// 20 frames per second; setStepsPerDisplay then sets how many model steps run per redrawn
		// frame.
		this.setFPS(20);
		this.setStepsPerDisplay(_model._getStepsPerDisplay()); // Uses an attribute of the model
		// Both branches end with autoplay off and one reset; they differ only in whether autoplay
		// is disabled before or after the reset.
		if (_controlLaunched) {
			this.setAutoplay(false);
			this.reset();
		} else {
			this.reset();
			this.setAutoplay(false);
		}
	}
	
	@Override
	public List<String> getWindowsList() {
		List<String> list =  new ArrayList<String>();
		list.add("drawingFrame");
		return list;
	}
	
	@Override
	public String getMainWindow() {
		return "drawingFrame";
	}
	
	//---------------------------------------------
	//---------- Localized Strings ----------------
	//---------------------------------------------
	@Override
	protected void setViewLocale() {
		// Each string passes through translateString with a key and a literal default text, and
		// setProperty calls chain on the same element.
		getView().getElement("drawingFrame").setProperty(
			"title", translateString("View.drawingFrame.title", "\"Frame\""))
			.setProperty(
			"size", translateString("View.drawingFrame.size", "\"636,638\""));

		// Elements with no localizable properties are only looked up here.
		getView().getElement("drawingPanel3D");

		getView().getElement("plane3D");

		getView().getElement("arrowSet3DE1");

		getView().getElement("arrowSet3DE2");

		getView().getElement("arrowSet3DE3");

		getView().getElement("arrowSet3DE4");

		getView().getElement("analyticCurve3D");

		getView().getElement("analyticCurve3D2");

		getView().getElement("analyticCurve3D3");

		getView().getElement("segment3D");

		getView().getElement("segment3D2");

		getView().getElement("segment3D3");

		getView().getElement("particle3D");

		getView().getElement("vectorField3D");

		getView().getElement("plane3D2");

		getView().getElement("panel");

		getView().getElement("panel2");

		getView().getElement("panel4");

		getView().getElement("sliderB").setProperty(
			"format", translateString("View.sliderB.format", "\"Bz=0.00\""));

		getView().getElement("slideromega").setProperty(
			"format", translateString("View.slideromega.format", "\"omega=0.00\""));

		getView().getElement("buttonsPanel");

		getView().getElement("label").setProperty(
			"text", translateString("View.label.text", "\"Show\""));

		getView().getElement("checkBoxBfield").setProperty(
			"text", translateString("View.checkBoxBfield.text", "\"Bfield\""));

		getView().getElement("checkBoxBfield2").setProperty(
			"text", translateString("View.checkBoxBfield2.text", "\"Efield\""));

		getView().getElement("panel3");

		getView().getElement("resetButton").setProperty(
			"image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));

		getView().getElement("playPauseButton").setProperty(
			"imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty(
			"imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));

		getView().getElement("buttonstep").setProperty(
			"text", translateString("View.buttonstep.text", "\"step\""));

		// The superclass step runs after all element-specific properties above have been set.
		super.setViewLocale();
	}

}
