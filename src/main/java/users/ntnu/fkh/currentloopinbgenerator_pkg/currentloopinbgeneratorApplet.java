/*
 * Starts the model inside a browser applet: it adds the model directory to the resource search
 * path, builds the model (attached to the parent frame as "drawingFrame" when there is one),
 * copies its simulation and view into the launcher's fields, then starts the simulation.
 */
package users.ntnu.fkh.currentloopinbgenerator_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public 	class currentloopinbgeneratorApplet extends LauncherApplet {

  static {
    OSPRuntime.loadExportTool = false;
  }

	public void init() {
		super.init();
		// The model directory is searched both under the code base and as a plain relative path.
		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		if(getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new currentloopinbgenerator("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new currentloopinbgenerator(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() { // called when the browser/appletviwer disposes the applet window
    _model._onExit(); // to cleanup memory and threads
  }

}
