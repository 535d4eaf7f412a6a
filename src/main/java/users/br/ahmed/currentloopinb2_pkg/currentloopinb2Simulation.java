/*
 * Sets up the EJS simulation for the model. The constructor picks translation and video helpers,
 * links model and simulation both ways, builds the view, sets the frame rate and steps per
 * display, then resets with autoplay on. drawingFrame is the only listed window and also the main
 * one. setViewLocale sets translatable text, sizes, images and formats on named view elements
 * before the superclass locale step. initEmersion opens an eMersion connection only when the
 * applet supplies an eMersionURL parameter.
 */
package users.br.ahmed.currentloopinb2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

/**
 * This class is the EJS simulation.
 */
class currentloopinb2Simulation extends Simulation {
	/**
	 * Constructor
	 */
	public currentloopinb2Simulation(currentloopinb2 _model,String _view,Frame _parentFrame,URL _classURL,boolean _autoplay) {
		
		// In applet mode the plain TranslatorUtil is used; otherwise the class-based one bound to
		// this simulation is used.
		translatorUtil = (OSPRuntime.appletMode)
					? new TranslatorUtil()
					: new TranslatorUtilClass(this);
		videoUtil      = new VideoUtilClass();
		// The osp_ejs system property must equal "true" exactly; if reading it throws, for example
		// a SecurityException, the simulation is treated as not running under EJS.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs")));  }
		catch (Exception exc) { setUnderEjs(false); }
		setCodebase(_classURL);
		setModel(_model);
		_model._simulation = this;
		setView(_model._view = new currentloopinb2View(this,_view,_parentFrame));
		if (_model._isApplet())
			_model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and end with autoplay on; they differ only in whether autoplay is
		// set before or after the reset.
		if (_autoplay) { setAutoplay(true); reset(); }
		else {
		    reset();
		    setAutoplay(true);
		}
	}

	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("drawingFrame");
		return list;
	}

	public String getMainWindow() { return "drawingFrame"; }


	protected void setViewLocale() {
		// Set translated properties of the view elements
		getView().getElement("drawingFrame")
			.setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
			.setProperty("size",translateString("View.drawingFrame.size","\"528,554\""));
		// Elements with no translatable properties are still looked up, but nothing is set on
		// them.
		getView().getElement("drawingPanel3D");
		getView().getElement("particleSet3D");
		getView().getElement("plane3D");
		getView().getElement("particleSet3D2");
		getView().getElement("particleSet3D3");
		getView().getElement("particleSet3D4");
		getView().getElement("arrowSet3D2");
		getView().getElement("arrowSet3D4");
		getView().getElement("arrowSet3D22");
		getView().getElement("arrowSet3D42");
		getView().getElement("panel");
		getView().getElement("buttonsPanel");
		getView().getElement("checkBoxMenuItemsign");
		getView().getElement("checkBoxMenuItemshowF")
			.setProperty("text",translateString("View.checkBoxMenuItemshowF.text","\"show Force\""));
		getView().getElement("panel3");
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","\"_data/reset.gif\""))
			.setProperty("size",translateString("View.resetButton.size","\"90,35\""));
		getView().getElement("playPauseButton")
			.setProperty("size",translateString("View.playPauseButton.size","\"90,35\""))
			.setProperty("imageOn",translateString("View.playPauseButton.imageOn","\"_data/play.gif\""))
			.setProperty("imageOff",translateString("View.playPauseButton.imageOff","\"_data/pause.gif\""));
		getView().getElement("panel2");
		getView().getElement("panel4");
		getView().getElement("slidercta")
			.setProperty("format",translateString("View.slidercta.format","\"cta=0.00\""));
		getView().getElement("sliderB")
			.setProperty("format",translateString("View.sliderB.format","\"Bz=0.00\""));
		getView().getElement("sliderI")
			.setProperty("format",translateString("View.sliderI.format","\"I=0.00\""));
		// The superclass step runs only after the element properties above are set.
		super.setViewLocale();
	}


	/**
	 * Inits eMersion
	 */
	public LauncherApplet initEmersion()  {
		LauncherApplet appl = super.initEmersion();
		// Without an applet, or without the eMersionURL parameter, no connection is made and the
		// applet (possibly null) is returned.
		if ((appl == null) || (appl.getParameter("eMersionURL")==null)) return appl;
		eMersion = new EmersionConnection(appl,this);
		return appl;
	}

}
