// Stand-in for the simulation library (not the original): a model whose hooks hand on to its _xxxModel methods.
package org.colos.ejs.library;

public abstract class Model extends AbstractModel {

	public abstract View _getView();

	public abstract Simulation _getSimulation();

	public abstract int _getPreferredStepsPerDisplay();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public void reset() { _resetModel(); }

	public void initialize() { _initializeModel(); }

	public void step() { _stepModel(); }

	public void update() { _updateModel(); }
}
