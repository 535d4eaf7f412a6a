// Stand-in for the simulation library (not the original): the base of a generated model.
package org.colos.ejs.library;

/**
 * The hooks the Simulation drives, and the calls a model's own code makes on itself.
 */
public abstract class AbstractModel {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;

	public abstract void reset();

	public abstract void initialize();

	public abstract void step();

	public abstract void update();

	public abstract void _freeMemory();

	public abstract void _resetSolvers();

	// Generated models override one pair or the other; each hands on to its twin.
	public Simulation getSimulation() { return _getSimulation(); }

	public Simulation _getSimulation() { return getSimulation(); }

	public View getView() { return _getView(); }

	public View _getView() { return getView(); }

	public void _reset() { _getSimulation().reset(); }

	public void _initialize() { _getSimulation().initialize(); }

	public void _play() { _getSimulation().play(); }

	public void _pause() { _getSimulation().pause(); }

	public void _step() { _getSimulation().step(); }

	public boolean _isPaused() { return _getSimulation().isPaused(); }

	public void _onExit() { _getSimulation().onExit(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }
}
