package users.br.ahmed.currentloopinb2_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class currentloopinb2 extends Model {
	public currentloopinb2Simulation _simulation=null;
	public currentloopinb2View _view=null;
	public currentloopinb2 _model=this;

	public currentloopinb2() { this(null,null,null,null,null,false); }
	
	public currentloopinb2(String[] args) { this(null,null,null,null,args,true); }
	
	public currentloopinb2(String _simName, Frame _frame, URL _vExpand, LauncherApplet _applet, String[] _args, boolean _autoplay) { 
		__theArguments = _args;
		__theApplet = _applet;
		
		// Asks for '.' as the decimal separator regardless of locale.
		NumberFormat _numberFormat=NumberFormat.getInstance();
		if (_numberFormat instanceof DecimalFormat) {			
			DecimalFormatSymbols _symbols = ((DecimalFormat)_numberFormat).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
			((DecimalFormat)_numberFormat).setDecimalFormatSymbols(_symbols);
		}
		
		_simulation = new currentloopinb2Simulation(this,_simName,_frame,_vExpand,_autoplay);
		_view=(currentloopinb2View) _simulation.getView();
		_simulation.processArguments(_args);
	}
	
	@Override
	public View _getView() { return _view; }
	
	@Override
	public Simulation _getSimulation() { return _simulation; }
	
	/**
	 * One model step is taken per display refresh.
	 */
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }
	
	/**
	 * Order matters: limits and size derive from range, v0 from size, the cell arrays from n, and
	 * the displayed coordinates from sc and cs. The ODE is built last because its constructor
	 * sizes the state from these arrays.
	 */
	@Override
	public void _resetModel() {
		_isEnabled_initialization1=true;
		_isEnabled_evolution1=true;
		_isEnabled_constraints1=true;
		range=2; // range of coordinates
		xmin=-range/2; // minimum value of X in range
		xmax=range/2; // maximum value of X in range
		ymin=-range/2; // minimum value of Y in range
		ymax=range/2; // maximum value of Y in range
		zmin=-range/2; // minimum value of Z in range
		zmax=range/2; // maximum value of Z in range
		t=0.0; // time
		dt=0.05; // time step
		size=range/40; // arrow size
		size2=size/2; // arrowhead size
		stroke=2.0; // drawing stroke
		pi = Math.PI; // pi
	    blue = new Color(255, 128, 0); // color used for current flow
	    green = new Color(128, 0, 255); // color used for electron flow
	    clr = blue;
		a=0.75; // parameter of the loop
		b=0.75; // parameter of the loop
		va=new double [] {2.0*a, 0.0, 0.0}; // current unit vector
		vb=new double [] {0.0, 2.0*b, 0.0}; // dimension vector
		n=10; // number of cells of the loop
		v0=5.0*size; // initial amplitude of the cells velocities
		x1=a; //current plate X coordinate
		y1=new double [n]; // current plate Y coordinate
		for(int i=0; i<n; i++){y1[i]=-b;}
		vy1=v0; //current plate Y velocity
		x2=new double [n]; // current plate X coordinate
		for(int i=0; i<n; i++){x2[i]=a;}
		vx2=-v0; //current plate X velocity
		y2= b;
		x3= -a;
		y3=new double [n]; // current plate Y coordinate
		for(int i=0; i<n; i++){y3[i]=b;}
		vy3=-v0; //current plate Y velocity
		x4=new double [n]; // current plate X coordinate
		for(int i=0; i<n; i++){x4[i]=-a;}
		y4=-b;
		vx4=v0; //current plate X velocity
		sign=1.0; // sign of the velocity
		Is=true; //check box true for current flow
		cta = pi/3.0; //angle of rotation
		sc=Math.sin(cta);
		cs=Math.cos(cta);
		x1s=x1; // current cell X displayed coordinate
		y1s=new double [n];// current cell Y displayed coordinate
		z1s=new double [n];// current cell Z displayed coordinate
		x2s=new double [n];// current cell X displayed coordinate
		y2s=y2*sc;  // current cell Y displayed coordinate
		z2s=y2*cs;  // current cell Z displayed coordinate
		x3s=x3; // current cell X displayed coordinate
		y3s=new double [n];// current cell Y displayed coordinate
		z3s=new double [n];// current cell Z displayed coordinate
		x4s=new double [n];// current cell X displayed coordinate
		y4s=y4*sc;  // current cell Y displayed coordinate
		z4s=y4*cs;  // current cell Z displayed coordinate
		I=1.0;  //current intesity
		L=a;  //current length
		B=1.0;  //current magnetic field intensity
		omega=0.0; //angular speed
		Inertia=1.0; // inertia
		// Peak angular acceleration, reached at cos(cta) = 1; 0.75*1*0.75/1 = 0.5625.
		a2=(I*L*B*b)/Inertia; // angular acceleration
		showF=true;
		showV=false;
		l_current = "Current flow";
		_ODEi_evolution1=new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for(org.opensourcephysics.numerics.EJSODE o : _privateOdesList.values()) {
			o.initializeSolver();
		}
	}
	@Override
	public void _initializeModel() {
		if (_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}
	
	@Override
	public void _resetSolvers(){
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}
	@Override
	public void _stepModel() {
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}
	@Override
	public void _updateModel() {
		if (_isEnabled_constraints1) _constraints1();
	}
	/**
	 * Drops the arrays and the ODE. Stepping after this without a reset fails on the null
	 * references.
	 */
	@Override
	public void _freeMemory() {
		va=null;
		vb=null;
		y1=null;
		x2=null;
		y3=null;
		x4=null;
		y1s=null;
		z1s=null;
		x2s=null;
		y3s=null;
		z3s=null;
		x4s=null;
		_ODEi_evolution1=null;
		System.gc();
	}

	protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<>();

	/**
	 * Returns null for an unknown id instead of throwing.
	 */
	public EJSODE _getODE(String _equationId) {
		try {
			return _privateOdesList.get(_equationId);
		} 
		catch(Exception _e) { return null; }
	}
	public ODEInterpolatorEventSolver _getEventSolver(String _equationId) {
		try {
			return _privateOdesList.get(_equationId).getEventSolver();
		} 
		catch(Exception _e) { return null; }
	}
	/**
	 * An unknown id only prints a message, and the solver stays unchanged.
	 */
	public void _setSolverClass(String _equationId, Class<?> cls) {
		try {
			_privateOdesList.get(_equationId).setSolverClass(cls);
		} 
		catch(Exception _e) { System.err.println("There is no ODE with this name "+_equationId); }
	}

	public String _externalInitCommand(String _pathName) { return null; }
	public void _externalSetValues(boolean initialize, ExternalApp _external) { }
	public void _externalGetValues(boolean stepNumberChanged, ExternalApp _external) {}
	private ExternalAppsHandler _external=new ExternalAppsHandler(this);

	// Definition of variables
	public double range = 2; // range of coordinates
	public double xmin = -range/2; // minimum value of X in range
	public double xmax = range/2; // maximum value of X in range
	public double ymin = -range/2; // minimum value of Y in range
	public double ymax = range/2; // maximum value of Y in range
	public double zmin = -range/2; // minimum value of Z in range
	public double zmax = range/2; // maximum value of Z in range
	public double t = 0.0; // time
	public double dt = 0.05; // time step
	public double size = range/40; // arrow size
	public double size2 = size/2; // arrowhead size
	public double stroke = 2.0; // drawing stroke
	public double pi = Math.PI; // pi
	public Object blue = new Color(255, 128, 0); // color used for current flow
	public Object green = new Color(128, 0, 255); // color used for electron flow
	public Object clr = blue;
	public double a=0.75; // parameter of the loop
	public double b=0.75; // parameter of the loop
	public double[] va; // current unit vector
	public double[] vb; // dimension vector
	public int n=10; // number of cells of the loop
	public double v0 = 5.0*size; // initial amplitude of the cells velocities
	public double x1 = a; //current plate X coordinate
	public double[] y1; // current plate Y coordinate
	public double vy1 = v0; //current plate Y velocity
	public double[] x2; // current plate X coordinate
	public double vx2 = -v0; //current plate X velocity
	public double y2 = b;
	public double x3 = -a;
	public double[] y3; // current plate Y coordinate
	public double vy3 = -v0; //current plate Y velocity
	public double[] x4; // current plate X coordinate
	public double y4 = -b;
	public double vx4 = v0; //current plate X velocity
	public double sign = 1.0; // sign of the velocity
	public boolean Is = true; //check box true for current flow
	public double cta = pi/3.0; //angle of rotation
	public double sc=Math.sin(cta);
	public double cs=Math.cos(cta);
	public double x1s = x1; // current cell X displayed coordinate
	public double[] y1s;// current cell Y displayed coordinate
	public double[] z1s;// current cell Z displayed coordinate
	public double[] x2s;// current cell X displayed coordinate
	public double y2s=y2*sc;  // current cell Y displayed coordinate
	public double z2s=y2*cs;  // current cell Z displayed coordinate
	public double x3s=x3; // current cell X displayed coordinate
	public double[] y3s;// current cell Y displayed coordinate
	public double[] z3s;// current cell Z displayed coordinate
	public double[] x4s;// current cell X displayed coordinate
	public double y4s=y4*sc;  // current cell Y displayed coordinate
	public double z4s=y4*cs;  // current cell Z displayed coordinate
	public double I=1.0;  		// current intesity
	public double L=a;  		// current length
	public double B=1.0;  		// current magnetic field intensity
	public double omega=0.0; 	//angular speed
	public double Inertia=1.0; 	// inertia
	public double a2=(I*L*B*b)/Inertia; // angular acceleration
	public boolean showF=true;
	public boolean showV=false;
	public String l_current = "Current flow";
	
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private _ODE_evolution1 _ODEi_evolution1;

	static {
		ToolForData.setTool(new ToolForDataFull());
	}

	/**
	 * Disabling Evol Page also forces a solver reinitialize. Unknown page names only print a
	 * warning.
	 */
	public void _setPageEnabled(String _pageName, boolean _enable) {
		boolean _recognized = false;
		if("Init Page".equals(_pageName)) { // Initialization
			_recognized = true;
			_isEnabled_initialization1 = _enable;
		}
		if("Evol Page".equals(_pageName)) { // Integrators
			_recognized = true;
			_isEnabled_evolution1 = _enable;
			_resetSolvers();
		}
		if("FixRel Page".equals(_pageName)) { // Constraints
			_recognized = true;
			_isEnabled_constraints1 = _enable;
		}
		if(!_recognized) {
			System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
		}
	}
	/**
	 * Cells start evenly spaced, 2b/n or 2a/n apart. y1 runs up from -b, x2 runs down from a, y3
	 * runs down from b, and x4 runs up from -a, tracing the loop in one direction. Slot i begins
	 * where cell i starts.
	 */
	public void _initialization1() { // Execution of Initialization commands
		for(int i=0; i<n; i++){y1[i]=-b+ (2.0*b/n*i);}
		for(int i=0; i<n; i++){y3[i]=b-(2.0*b/n*i);}
		for(int i=0; i<n; i++){x2[i]=a- (2.0*a/n*i);}
		for(int i=0; i<n; i++){x4[i]=-a+ (2.0*a/n*i);}
	}

	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver= null;
		private ODEInterpolatorEventSolver __eventSolver= null;
		private Class<?> __solverClass= null;
		private double[] __state= null;
		private boolean __ignoreErrors= false;
		private boolean __mustInitialize= true;
		private boolean __isEnabled= true;
		private boolean __mustReinitialize= true;
		private double[] _y1;
		private double[] _y3;
		private double[] _x2;
		private double[] _x4;

		_ODE_evolution1() {
			__solverClass = EulerRichardson.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page",this);
		}
		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		/**
		 * The state is rebuilt from the current fields, and the solver is initialized again on the
		 * next step.
		 */
		public void setSolverClass(Class<?> cls) {
			__solverClass = cls;
			__instantiateSolver();
		}
		private void __instantiateSolver() {
			// State layout is y1, y3, x2, x4, then cta, omega and t, so its length is 4n+3 (43 for
			// n=10); getRate, __pushState and __privateStep all rely on this order.
			__state = new double [1+y1.length+y3.length+x2.length+x4.length+1+1];
			_y1 = new double[y1.length];
			_y3 = new double[y3.length];
			_x2 = new double[x2.length];
			_x4 = new double[x4.length];
			__pushState();
			try {
				Class<?>[] parameterTypes = {ODE.class};
				Object[] initargs = {this};
				// The solver class must have a public-constructor-compatible (ODE) constructor. If
				// reflection fails, the trace is printed and __solver stays as before, or null on
				// first use.
				java.lang.reflect.Constructor<?> constructor = __solverClass.getDeclaredConstructor(parameterTypes);
				__solver = (org.opensourcephysics.numerics.ODESolverInterpolator) constructor.newInstance(initargs);
			} 
			catch(Exception exc) {exc.printStackTrace();}
			__eventSolver= new ODEInterpolatorEventSolver(__solver);
			__mustInitialize= true;
		}

		public void setEnabled(boolean _e) { __isEnabled= _e; }
		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() {return __eventSolver.getSolver().getInternalStepSize();}
		public void initializeSolver() {
			// Rebuilding sets __mustInitialize, and the recursive call then runs with matching
			// lengths, so it recurses at most once.
			if(__arraysChanged()) { __instantiateSolver(); initializeSolver(); return; }
			__pushState();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false); 
			// Caps the number of internal steps per call at 10000 so one step cannot run forever.
			__eventSolver.setMaximumInternalSteps(10000); 
			__eventSolver.setEstimateFirstStep(false); 
			__eventSolver.setEnableExceptions(false); 
			__eventSolver.setTolerances(1.0E-3,1.0E-3); 
			__mustReinitialize=true;
			__mustInitialize= false;
		}
		/**
		 * Each block is compared with the last pushed value before being overwritten. Any
		 * difference means a variable was edited outside the solver, for example by a slider or by
		 * the wrap in _constraints1, and forces a reinitialize before the next step.
		 */
		private void __pushState() {
			int j=0;
			int i=0;
			if(!__mustReinitialize) {
				for(j=0;j<y1.length;j++) {
					if(__state[i+j]!=y1[j]) {__mustReinitialize=true;break;}
				}
			}
			System.arraycopy(y1,0,__state,i,y1.length); i+=y1.length;
			if(!__mustReinitialize) {
				for(j=0;j<y3.length;j++) {
					if(__state[i+j]!=y3[j]) {__mustReinitialize=true;break;}
				}
			}
			System.arraycopy(y3,0,__state,i,y3.length); i+=y3.length;
			if(!__mustReinitialize) {
				for(j=0;j<x2.length;j++) {
					if(__state[i+j]!=x2[j]) {__mustReinitialize=true;break;}
				}
			}
			System.arraycopy(x2,0,__state,i,x2.length); i+=x2.length;
			if(!__mustReinitialize) {
				for(j=0;j<x4.length;j++) {
					if(__state[i+j]!=x4[j]) {__mustReinitialize=true;break;}
				}
			}
			System.arraycopy(x4,0,__state,i,x4.length); i+=x4.length;
			// The slot read here still holds the previous push, so the compare must come before
			// the assignment.
			if(__state[i]!= cta) __mustReinitialize= true;
			__state[i++]= cta;
			if(__state[i]!= omega) __mustReinitialize= true;
			__state[i++]= omega;
			if(__state[i]!= t) __mustReinitialize= true;
			__state[i++]= t;
		}
		/**
		 * Only lengths are compared; if n changes, the model arrays are resized and the state and
		 * buffers must be rebuilt.
		 */
		private boolean __arraysChanged() {
			if(y1.length!=_y1.length) return true;
			if(y3.length!=_y3.length) return true;
			if(x2.length!=_x2.length) return true;
			if(x4.length!=_x4.length) return true;
			return false;
		}
		public void resetSolver() {__mustReinitialize=true;}
		/**
		 * YES suppresses all later error dialogs, CANCEL pauses the run, and NO just continues.
		 */
		private void __errorAction() {
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int result = JOptionPane.showConfirmDialog(
			_view.getComponent(_simulation.getMainWindow()), currentloopinb2Simulation.getEjsString("ODEError.Continue"), currentloopinb2Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION
			);
			if(result==JOptionPane.YES_OPTION) __ignoreErrors= true;
			else if(result==JOptionPane.CANCEL_OPTION) _pause();
		}
		public double step() { return __privateStep(false); }
		public double solverStep() { return __privateStep(true); }
		/**
		 * Returns 0 without moving anything when disabled. Otherwise it pushes the fields into the
		 * state, steps, then copies the state back into y1..x4, cta, omega and t.
		 */
		private double __privateStep(boolean solverStep) {
			if(!__isEnabled) return 0;
			if(__mustInitialize) initializeSolver();
			if(__arraysChanged()) {__instantiateSolver(); initializeSolver();}
			// Step and internal step are set from dt on every call, so a dt changed at runtime
			// applies on the next step.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1.0E-3,1.0E-3);
			__pushState();
			if(__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize= false;
			}
			// maxStep and step can return NaN; that is only checked after the copy-back, so the
			// fields already hold the solver's output.
			double time= solverStep ? __eventSolver.maxStep(): __eventSolver.step();
			int i=0;
			System.arraycopy(__state,i,y1,0,y1.length);i+=y1.length;
			System.arraycopy(__state,i,y3,0,y3.length);i+=y3.length;
			System.arraycopy(__state,i,x2,0,x2.length);i+=x2.length;
			System.arraycopy(__state,i,x4,0,x4.length);i+=x4.length;
			cta=__state[i++];
			omega=__state[i++];
			t=__state[i++];
			if(Double.isNaN(time)) __errorAction();
			return time;
		}
		public double[] getState() {return __state;}
		/**
		 * Cells move at a constant speed, reversed by sign; cta' = omega and omega' =
		 * I*L*B*b*cos(cta)/Inertia. With the defaults at cta = pi/3 this is 0.5625*0.5 = 0.28125.
		 * The last slot is t, whose rate is always 1.
		 */
		public void getRate(double[] _state, double[] _rate) {
			// Overwritten below as t's rate, so it only matters if the state grows without a
			// matching rate.
			_rate[_rate.length-1]=0.0; // zero in case users forget
			int j=-1;
			int i=0;
			// Copies go into the private _y1.. buffers rather than the model arrays, so
			// intermediate solver stages never touch the displayed values.
			System.arraycopy(_state,i,_y1,0,_y1.length);i+=_y1.length;
			System.arraycopy(_state,i,_y3,0,_y3.length);i+=_y3.length;
			System.arraycopy(_state,i,_x2,0,_x2.length);i+=_x2.length;
			System.arraycopy(_state,i,_x4,0,_x4.length);i+=_x4.length;
			double  _cta= _state[i++];
			double  _omega= _state[i++];
			i= 0; // rate
			for(j=0;j<_y1.length;j++) _rate[i++]= vy1*sign;
			for(j=0;j<_y3.length;j++) _rate[i++]= vy3*sign;
			for(j=0;j<_x2.length;j++) _rate[i++]= vx2*sign;
			for(j=0;j<_x4.length;j++) _rate[i++]= vx4*sign;
			_rate[i++]= _omega;
			// Torque uses the angle from the solver stage (_cta), not the model field cta.
			_rate[i++]= (I*L*B*b*Math.cos(_cta))/Inertia;
			_rate[i++]= 1.0;
		}
	}

	/**
	 * Keeps each cell inside its own slot of width 2b/n along its side (0.15 for a = b = 0.75, n =
	 * 10), so flow appears endless. Only one slot width is shifted per call, so a cell must move
	 * less than one slot per step: 0.25*0.05 = 0.0125 with the defaults.
	 */
	public void _constraints1() { 
		cs = Math.cos(cta);
		sc = Math.sin(cta);
		// The loop is rotated by cta about the X axis: a point at y goes to (y*sin, y*cos) in the
		// Y and Z display coordinates.
		vb[1] = 2.0*b*sc;
		vb[2] = 2.0*b*cs;
		y2s=y2*sc;  // current cell Y displayed coordinate
		z2s=y2*cs;  // current cell Z displayed coordinate
		y4s=y4*sc;  // current cell Y displayed coordinate
		z4s=y4*cs;  // current cell Z displayed coordinate
		// Sides 1 and 3 run along Y and need projecting. Sides 2 and 4 lie at fixed y2 and y4, so
		// only their scalars are projected above, while x2 and x4 are shown unprojected.
		for(int i=0;i<n;i++) {    
			if (y1[i]>-b+(2.0*b/n*(i+1))) {y1[i]=y1[i]-2.0*b/n;}  
			else if( y1[i]<-b+(2.0*b/n*i) ) {y1[i]=y1[i]+2.0*b/n;}
			if (y3[i]<b-(2.0*b/n*(i+1))) {y3[i]=y3[i]+2.0*b/n;}
			else if(y3[i]>b-(2.0*b/n*i) ) {y3[i]=y3[i]-2.0*b/n;}
			if (x2[i]<a-(2.0*a/n*(i+1))) {x2[i]=x2[i]+2.0*a/n;}
			else if(x2[i]>a-(2.0*a/n*i) ) {x2[i]=x2[i]-2.0*a/n;}
			if (x4[i]>-a+(2.0*a/n*(i+1))) {x4[i]=x4[i]-2.0*a/n;}  
			else if( x4[i]<-a+(2.0*a/n*i) ) {x4[i]=x4[i]+2.0*a/n;}
			y1s[i]=y1[i]*sc;
			z1s[i]=y1[i]*cs;
			y3s[i]=y3[i]*sc;
			z3s[i]=y3[i]*cs;
		}
	} // constraints
	public void setparam(){a2=(I*L*B*b)/Inertia;  v0=4.0*size*I; 
		vy1 =v0; vx4=v0; vx2 = -v0; vy3 = -v0;} 
	public double _method_for_arrowSet3D4_sizeY() { return -a2; } 
	/**
	 * Tangential velocity of side 2 at radius b: b*omega times (cos, -sin) of the rotation. Side 4
	 * is the opposite.
	 */
	public double _method_for_arrowSet3D22_sizeY() { return b*omega*cs; } 
	public double _method_for_arrowSet3D22_sizeZ() { return -b*omega*sc; } 
	public double _method_for_arrowSet3D42_sizeY() { return -b*omega*cs; } 
	public double _method_for_arrowSet3D42_sizeZ() { return b*omega*sc; } 
	/**
	 * Switching between current and electron flow reverses every cell velocity through sign and
	 * swaps the colour and label.
	 */
	public void _method_for_checkBoxMenuItemsign_action() {
		if (Is) { sign=1.0; clr= blue;l_current = "Current flow";}
		else {sign=-1.0; clr= green;l_current = "Elecron flow";}
	} 
	public void _method_for_resetButton_action() { _reset(); } 
	public void _method_for_playPauseButton_actionOn() { _play(); } 
	public void _method_for_playPauseButton_actionOff() { _pause(); } 
	/**
	 * The angle can only be dragged while paused, and dragging zeroes omega so the loop restarts
	 * from rest at the new angle.
	 */
	public boolean _method_for_slidercta_enabled() { return _isPaused(); } 
	public void _method_for_slidercta_dragaction() {omega=0; } 
	public void _method_for_sliderB_dragaction() { setparam(); } 
	public void _method_for_sliderI_dragaction() { setparam(); } 

	/**
	 * This always returns true, so the exit branch in main is not taken.
	 */
	public static boolean _common_initialization(String[] _args) {
		String lookandfeel=null;
		boolean decorations=true;
		if(_args!=null) {
			for(int _i=0;_i<_args.length;_i++) {
				// -_lookAndFeel takes the following argument as its value and skips it.
				if(_args[_i].equals("-_lookAndFeel")) {
					_i++;
					lookandfeel=_args[_i];
				} else if(_args[_i].equals("-_decorateWindows")) {
					decorations=true;
				} else if(_args[_i].equals("-_doNotDecorateWindows")) {
					decorations=false;
				}
			}
		}
		if(lookandfeel!=null) OSPRuntime.setLookAndFeel(decorations,lookandfeel);
		ResourceLoader.addSearchPath("users/br/ahmed/");
		boolean isLibraryPathSet=false;
		try {
			if (System.getProperty("osp_ejs") != null) {Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/"); isLibraryPathSet=true;}
		} catch (Exception exc) { isLibraryPathSet=false; }
		// A missing or non-numeric screen property is ignored and the default screen is kept.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {}
		if(!isLibraryPathSet) Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
		return true;
	}

	public static void main(String[] _args) { 
		if(!_common_initialization(_args)) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new currentloopinb2(_args);
	}

	public static JComponent getModelPane(String[] _args, JFrame _frame) {
		if(!_common_initialization(_args)) return null;
		currentloopinb2 _model = new currentloopinb2("drawingFrame",_frame,null,null,_args,true);
		return (JComponent) _model._getView().getComponent("drawingFrame");

	}

	public static String _getEjsModel() { return "/users/br/ahmed/currentloopinb2.xml"; }
	public static String _getModelDirectory() { return "users/br/ahmed/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(528,577);}
	public static Set<String> _getEjsResources() {
		Set<String> resources=new HashSet<>();
		resources.add("/_data/reset.gif");
		resources.add("/_data/pause.gif");
		resources.add("/_data/play.gif");
		return resources;
	}
}
