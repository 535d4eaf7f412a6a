/*
 * Starts the EJS model inside an applet. init registers resource search paths, builds the
 * currentloopinb2 model, takes its simulation and view, and then starts the eMersion link. The
 * reset, initialize and stop calls are passed on to the model.
 */
package users.br.ahmed.currentloopinb2_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the applet frontend.
 */
public class currentloopinb2Applet extends LauncherApplet {

	/**
	 * Configures which OSP runtime tools are loaded
	 */
	static{ OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode; OSPRuntime.loadExportTool = false; }
	
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/");
		ResourceLoader.addSearchPath("users/br/ahmed/");
		
		// With a parent frame, the model gets the "drawingFrame" name and that frame; otherwise
		// both are null.
		if (this.getParentFrame()!=null && this.getParentFrame() instanceof Frame)
		{
			_model = new currentloopinb2("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else
		{
			_model = new currentloopinb2(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
  		_model._reset();
	}

	public void _initialize() {
  		_model._initialize();
	}

	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	public void stop() {
  		_model._onExit();
	}



}
