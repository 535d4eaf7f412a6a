package users.ntnu.fkh.currentloopinbgenerator_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JOptionPane;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model of a rectangular current loop turning in a uniform magnetic field. The ODE drives the
 * rotation angle c, and the constraints derive the induced field E, the colours and the rotated
 * loop points from c.
 */
public class currentloopinbgenerator extends AbstractModel {
  public currentloopinbgeneratorSimulation _simulation = null;
  public currentloopinbgeneratorView _view = null;
  public currentloopinbgenerator _model = this;
  protected Hashtable<String,__PrivateODE> _privateOdesList = new Hashtable<String,__PrivateODE>();

/** method to provide access to the event solver of a given ODE */
  public ODEInterpolatorEventSolver _getEventSolver(String name) {
    // Returns null both for an unknown ODE name and for a registered ODE whose event solver is
    // missing.
    try { return _privateOdesList.get(name).__getEventSolver(); } catch(Exception e) { return null;}
  }

/** method to change the solver class of a given ODE */
  public void _setSolverClass(String name, Class<?> solverClass) {
    // Unknown names only print a message, so a misspelt name leaves every solver unchanged.
    try { _privateOdesList.get(name).__setSolverClass(solverClass); }
    catch(Exception e) { System.err.println("There is no ODE with this name "+name); }
  }

  public int _getStepsPerDisplay() { return 1; }

  public static String _getEjsModel() { return ("users/ntnu/fkh/currentloopinbgenerator.xml"); }

  public static String _getModelDirectory() { return ("users/ntnu/fkh/"); }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  public static void main (String[] args) {
    /* parse the environment arguments */
    String _lookAndFeel = null;
    boolean _decorateWindows = true; /* defaults to true */
    if(args!=null) for(int i=0; i<args.length; i++) {
      // The flag takes the next argument as its value, so the index skips past it.
      if(args[i].equals("-_lookAndFeel")) _lookAndFeel = args[++i];
      else if(args[i].equals("-_decorateWindows")) _decorateWindows = true;
      else if(args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
    }
    if(_lookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean isLibraryPathSet = false;
    try { /* try to execute Ejs.jar if available */
      // Both branches set the same library path; isLibraryPathSet records that the one taken when
      // the osp_ejs property is present ran.
      if(System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("D:/EJS_4.2/bin/config/");
        isLibraryPathSet = true;
      }
    } catch (Exception e) { isLibraryPathSet = false; }

    try { /* are we forcing which screen to use? */
      // A missing or non-numeric screen property is ignored and the default screen is kept.
      EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty("screen")));
    } catch (Exception e) {}
    /* set Ejs.jar path if local execution */
    if(!isLibraryPathSet) Simulation.setPathToLibrary("D:/EJS_4.2/bin/config/");
    /* instantiate it */
    new currentloopinbgenerator(args);
  }

  public currentloopinbgenerator() { this(null, null, null, null, null, false); }

  public currentloopinbgenerator(String[] args) { this(null, null, null, null, args, true); }

  public currentloopinbgenerator(String _frameName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _isStandAlone) {
    __theArguments = _arguments;
    __theApplet = _applet;
    /* force the use of decimal points for doubles on the UK/US locale */
    NumberFormat _format = NumberFormat.getInstance();
    if(_format instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat) _format).setDecimalFormatSymbols(_symbols);
    }

    /* instantiate the simulation and initialize only the view */
    _simulation = new currentloopinbgeneratorSimulation(this, _frameName, _frame, _codeBase, _isStandAlone);
    // The view comes from the simulation, so it exists only after the simulation is built.
    _view = (currentloopinbgeneratorView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public View getView() {
    return _view;
  }

  public Simulation getSimulation() {
    return _simulation;
  }

  public void _resetSolvers() {
    // This only flags the ODE; the solver reinitializes at its next step from the current c and t.
    _ODEi_evolution1.__resetSolver();
    _external.resetIC();
  }

  /**
   * Solvers are reached only through this interface and the name registry, never through the ODE
   * fields.
   */
  private interface __PrivateODE extends ODE { /* Interface which ensures that all solvers are private */
    ODEInterpolatorEventSolver __getEventSolver();
    void __setSolverClass(Class<?> solverClass);
  }

  public String _externalInitCommand(String platformName) { return null; }

  public void _externalSetValues(boolean update_model, ExternalApp theExternal) {
  }

  public void _externalGetValues(boolean update_model, ExternalApp theExternal) {
  }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public double range = 2; // Tamaño del espacio visible

  /**
   * The visible box is a cube centred on the origin with side range; the default range 2 gives
   * -1..1 on each axis.
   */
  public double xmin = -range/2; // Límites del espacio visible
  public double xmax = range/2; // Límites del espacio visible
  public double ymin = -range/2; // Límites del espacio visible
  public double ymax = range/2; // Límites del espacio visible
  public double zmin = -range/2; // Límites del espacio visible
  public double zmax = range/2; // Límites del espacio visible

  public double t = 0; // Tiempo inicial
  public double dt = 0.05; // Paso de tiempo

  public double size = range/50; // Tamaño de referencia de los objetos representados
  public double size2 = size/2;


  public double stroke = 2;// Grosor de trazos

  public double pi = Math.PI;// Constante numérica
  public Object red = new Color(255, 0, 0); // Colores
  public Object black = new Color(0, 0, 0); // Colores
  public Object gray = new Color(128, 128, 128); // Colores

  public Object clr = gray;//Color variable (regulated by the real component of the current)
  public Object clr2 = gray;//Color variable (regulated by the real component of the current)


  public Object clr3 = red;//Color variable (regulated by the imaginary component of the current)
  public Object clr4 = black;//Color variable (regulated by the real component of the current)


  public String clabel = "current flow";// Nombre de la Corriente
  public double pi2 = 2*pi; // Constante numerica: 2*pi

  /**
   * With range 2 the loop half-sides are a = b = 0.75.
   */
  public double a = 0.75*range/2; // Ancho de la bobina.
  public double b = 0.75*range/2; // Alto de la bobina.


  public double[] va; // Vectores direccion de dos lados de la bobina.


  public double[] vb; // Vectores direccion de dos lados de la bobina.


  public double[] vc; // Vectores direccion de dos lados de la bobina.


  /**
   * Both centres scale a, not b, so the current elements sit 5% outside the loop's drawn edge.
   */
  public double a2 = 1.05*a; // Centro del solenoide.
  public double b2 = 1.05*a; // Centro del solenoide.
  public int n = 10; // Numero de elementos de corriente del lazo.
  public double v0 = size*5; // Velocidad inicial de las particulas.
  public double x1 = a2;
  public double[] y1;
  public double[] x2;
  public double y2 = b2;
  public double x3 = -a2;
  public double[] y3;
  public double[] x4;
  public double y4 = -b2;
  public double sign = 1; // Direccion del imán (sign>0: Norte derecha, sign<0: Norte izquierda)
  public boolean Is = true;// Corriente continua en el primer solenoide.
  public double c = 0; // Rotación de los solenoides alrededor del eje Y (ángulo Theta).
  public double sc = Math.sin(c);
  public double cs = Math.cos(c);
  public double cta = 0; // Ángulo Theta.
  public double x1s = x1;
  public double[] y1s;
  public double[] z1s;
  public double[] x2s;
  public double y2s = y2*sc;
  public double z2s = y2*cs;
  public double x3s = x3;
  public double[] y3s;
  public double[] z3s;
  public double[] x4s;
  public double y4s = y4*sc;
  public double z4s = y4*cs;
  public double B = 1; // Magnitud del Campo Magnetico Uniforme


  public double T = 1; // Periodo del ciclo natural
  public double omega = 1.5*pi/T; // Frequency ω=2*pi*f
  public double E0;
  public double E = size; // Magnitud del Campo Electrico Uniforme
  public double flux; // Flujo de campo magnético a través del lazo (BS)
  public double c2;
  public double sc2;
  public boolean showE = true;
  public boolean showEF = true;// Mostrar vectores de Campo Electrico segun la ecuacion de Faraday.
  public boolean showBF = true;// Mostrar vectores de Campo Magnetico
  public String l_current = "Current flow";
  /**
   * Each current element spans D = 2R; with b 0.75 and n 10, R is 0.075 and D 0.15.
   */
  public double R = b/n;
  public double D = 2*R;
  public double cta1 = -pi/2+pi/18;
  public double cta2 = pi/2-pi/18;
  public double sign2 = 1;
  public double[][][] bfx;
  public double[][][] bfy;
  public double[][][] bfz;
  public double BZ0; // Origin for the constant B-field

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Integrates state [c, t]. The rate of c is the fixed omega, so c = c0 + omega*t and the loop
   * turns at constant speed.
   */
  private class _ODE_evolution1 implements __PrivateODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      __solverClass = EulerRichardson.class;
      __initializeSolver();
      // Registers under the page name that _getEventSolver and _setSolverClass look up.
      _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver __getEventSolver() { return __eventSolver; }

  /** Change the solver class */
    public void __setSolverClass(Class<?> _solverClass) {
     __solverClass = _solverClass;
     __initializeSolver();
    }

    /**
     * Rebuilds the solver from scratch and marks it for reinitialization. The solver class needs a
     * public constructor that takes an ODE; otherwise __solver stays null.
     */
    private void __initializeSolver() { // algorithm
      __state = new double[2];
      __pushState();
      try { // Create an instance of a new solver
        Class[] argClasses = {ODE.class};
        Object[] args = {this};
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(argClasses).newInstance(args);
      } catch(Exception e) { e.printStackTrace(); } // must not happen
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __eventSolver.setTolerances(1E-3, 1E-3);
    }

    private void __pushState() { // Check that prives variables are properly pased to the solver
      int i=0;
      // A changed c or t (for example from a slider or a reset) forces the solver to restart from
      // the new values instead of keeping its interpolation history.
      if(__state[i]!=c) __mustReinitialize = true; __state[i++] = c; // just in case fixed variables change in the model
      if(__state[i]!=t) __mustReinitialize = true; __state[i++] = t; // just in case fixed variables change in the model
    }

    public void __resetSolver() {
      __mustReinitialize = true;
    }

    private void __errorAction() { // gives an error message when needed. An external error handler could be used here
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), _simulation.getEjsString("ODEError.Continue"),
                                                 _simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      // Yes ignores all later errors for this ODE; Cancel pauses; any other answer just
      // continues.
      if(result == JOptionPane.YES_OPTION) __ignoreErrors = true; // ignore further errors, but results will be gibberish
      else if(result == JOptionPane.CANCEL_OPTION) _pause(); // user wants to investigate. Restarting will re-throw exceptions
    }

    void __stepODE() { // Integrate the system for every step
      // Step settings are reapplied each step so that a changed dt takes effect without rebuilding
      // the solver.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1E-3, 1E-3);
      // State is pushed before the reinitialize check so that a restart uses the current model
      // values.
      __pushState(); // pass the private variables to the __state array
      if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
      }
      double tnext = __eventSolver.step();// *** real time execution ***
      int i=0;
      // Copies the integrated values back into the model, in the same order as __pushState.
      c = __state[i++];
      t = __state[i++];
      // A NaN step result is how the solver reports failure, because exceptions are turned off.
      if(Double.isNaN(tnext)) __errorAction();
    }

    public double[] getState() {
      return __state;
    }

    public void getRate(double[] _state, double[] _rate) { // state = [c,t]
      // The last rate entry, dt/dt, is cleared first and then set to 1 below.
      _rate[_rate.length-1] = 0;
      int i=0;
      _rate[i++] = omega; //****d_c = [omega];
      _rate[i++] = 1; //****d_t = [1];

    }
  }
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Spreads the n elements evenly along each side, centred in slots of width D. With b2 0.7875 and
   * D 0.15, y1 runs from -0.7125 to 0.6375. The arrays must already have length n, which reset
   * allocates.
   */
  public void _initialization1() {
  /** User Code */

    for(int i = 0; i < n; i++) {// Establecer los elementos de corriente del lazo rectangular
    y1[i] = -b2 + D*i + D/2;
    y3[i] = b2 - D*i - D/2;
    x2[i] = a2 - D*i - D/2;
    x4[i] = -a2 + D*i + D/2;
    }
    // Puts the constant B field origin below the loop by an amount that grows with B. Defaults
    // zmin -1, zmax 1 and B 1 give BZ0 -0.5.
    BZ0 = -(zmin+(B+2)*(zmax-zmin)/4);

  }

  public void _constraints1() {
  /** User Code */

    cs = Math.cos(c);
    sc = Math.sin(c);
    // Turns the loop sides about the X axis by angle c; the X components stay unchanged.
    vb[1] = 2*b*cs; // Definimos giro en los vectores direccion de la bobina
    vb[2] = 2*b*sc;
    vc[1] = 2*b*cs;
    for(int i = 0; i < n; i++) { // Definimos giro en los elementos de corriente del lazo
      y1s[i] = y1[i]*cs;
      z1s[i] = y1[i]*sc;
      y3s[i] = y3[i]*cs;
      z3s[i] = y3[i]*sc;
    }

    // Cálculo del campo Electrico según Ley de Faraday:
    flux = B*(a*b); // Definimos el flujo en el lazo: Φ=BA=B(S)
    // The amplitude is scaled down by 20 to keep the arrows inside the view. Defaults give flux
    // 0.5625 and omega about 4.712, so E0 is about 0.1325.
    E0 = flux*omega/20; // Definimos amplitud del campo E y proporcional al flujo y frequency ω: E0=d(B*S)/dt=ω*B*S=ω*Φ
    // c2 is the fraction of the current turn, in [0,1). For example, c 7.0 gives 0.717/6.283,
    // about 0.114.
    c2 = Math.abs (c)%pi2/pi2;
    if(omega<0) sign = -1; // Sentido de la corriente
    else sign = 1;
    // sc is sin(c) and c grows as omega*t, so E follows E0*sin(omega*t).
    E = E0*sc; // Definimos valor del campo Electrico: E=ω*B*S*sin(ω*t)

    // E exactly 0 shows both sides grey; otherwise red marks the side in the direction of E.
    if(E>0) { // Coloreamos segun el sentido del campo Electrico
    clr = red;
    clr2 = black;
    }
    else if(E<0) {
    clr = black;
    clr2 = red;
    }
    else {
    clr = gray;
    clr2 = gray;
    }
    // Only the sign of B*omega matters, so reversing either field or rotation swaps the colours. A
    // zero product counts as negative.
    if(B*omega > 0) { // Coloreamos segun el sentido del campo B
    clr3 = red;
    clr4 = black;
    }
    else {
    clr3 = black;
    clr4 = red;
    }

  }

  public double _method_for_arrowSet3DE1_sizeY() { // Vector of the electric field
  /** User Code */

    return E*cs; // Establecemos componente Y del vector Campo Electrico E1
    }

  public double _method_for_arrowSet3DE1_sizeZ() { // Vector of the electric field
  /** User Code */

    return E*sc; // Establecemos componente Z del vector Campo Electrico E1
    }

  public double _method_for_arrowSet3DE2_y() { // Vector of the electric field
  /** User Code */

    return y2*cs; // Establecer el punto inicial del Vector Electrico E2 (yo)
    }

  public double _method_for_arrowSet3DE2_z() { // Vector of the electric field
  /** User Code */

    return y2*sc; // Establecer el punto inicial del Vector Electrico E2 (zo)
    }

  public double _method_for_arrowSet3DE2_sizeX() { // Vector of the electric field
  /** User Code */

    return -E; // Establecemos componente X del vector Campo Electrico E1
    }

  public double _method_for_arrowSet3DE3_sizeY() { // Vector of the electric field
  /** User Code */

    return -E*cs; // Magnitud del Campo Electrico E3 (componente -Y)
    }

  public double _method_for_arrowSet3DE3_sizeZ() { // Vector of the electric field
  /** User Code */

    return -E*sc; // Magnitud del Campo Electrico E3 (componente -Z)
    }

  public double _method_for_arrowSet3DE4_y() { // Vector of the electric field
  /** User Code */

    return y4*cs; // Establecer el punto inicial del Vector Electrico E4 (yo)
    }

  public double _method_for_arrowSet3DE4_z() { // Vector of the electric field
  /** User Code */

    return y4*sc; // Establecer el punto inicial del Vector Electrico E4 (zo)
    }

  public double _method_for_analyticCurve3D_lineWidth() {
  /** User Code */

    return stroke*1.2;
    }

  public double _method_for_analyticCurve3D2_lineWidth() {
  /** User Code */

    return stroke*1.2;
    }

  public double _method_for_analyticCurve3D3_max() {
  /** User Code */

    return 5*R;
    }

  public double _method_for_segment3D_y() {
  /** User Code */

    return R*cs;
    }

  public double _method_for_segment3D_z() {
  /** User Code */

    return R*sc;
    }

  public double _method_for_segment3D_sizeX() {
  /** User Code */

    return 8.5*R;
    }

  public double _method_for_segment3D2_y() {
  /** User Code */

    return -R*cs;
    }

  public double _method_for_segment3D2_z() {
  /** User Code */

    return -R*sc;
    }

  public double _method_for_segment3D2_sizeX() {
  /** User Code */

    return 8.5*R;
    }

  public double _method_for_segment3D3_y() {
  /** User Code */

    return -R*sc;
    }

  public double _method_for_segment3D3_z() {
  /** User Code */

    return -R*cs;
    }

  public double _method_for_segment3D3_sizeY() {
  /** User Code */

    return 2*R*sc;
    }

  public double _method_for_segment3D3_sizeZ() {
  /** User Code */

    return 2*R*cs;
    }

  public double _method_for_segment3D3_lineWidth() {
  /** User Code */

    return stroke*2;
    }

  /**
   * Over each turn the marker slides from a+9R to a+14R (1.425 to 1.8 with defaults), which
   * matches the 5R length of analyticCurve3D3.
   */
  public double _method_for_particle3D_x() {
  /** User Code */

    return a+9*R+c2*5*R;
    }

  /**
   * The sign factor keeps the marker on the same side for either rotation direction.
   */
  public double _method_for_particle3D_z() {
  /** User Code */

    return E*sign;
    }

  public double _method_for_vectorField3D_maximumZ() {
  /** User Code */

    return BZ0+B;
    }

  public double _method_for_vectorField3D_length() {
  /** User Code */

    return xmax*B;
    }

  public void _method_for_sliderB_dragaction() {
  /** User Code */
    BZ0 = -(zmin+(B+2)*(zmax-zmin)/4); // Definir origen del vector de campo magnético constante
  }

  public double _method_for_slideromega_minimum() {
  /** User Code */

    return -pi*2;
    }

  public double _method_for_slideromega_maximum() {
  /** User Code */

    return pi*2;
    }

  public void _method_for_slideromega_dragaction() {
  /** User Code */
    T = 2*pi/omega;
  }

  public void _method_for_resetButton_action() {
    _reset();
  /** User Code */
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  /** User Code */
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  /** User Code */
  }

  public boolean _method_for_buttonstep_enabled() {
  /** User Code */

    return _isPaused();
    }

  public void _method_for_buttonstep_action() {
    _step();
  /** User Code */
  }

  /**
   * Order matters: n and the sizes are set before the arrays, and the ODE is created last because
   * its constructor reads c and t and dt.
   */
  public void reset() {

    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    range = 2; // Tamaño del espacio visible
    xmin = -range/2; // Límites del espacio visible
    xmax = range/2; // Límites del espacio visible
    ymin = -range/2; // Límites del espacio visible
    ymax = range/2; // Límites del espacio visible
    zmin = -range/2; // Límites del espacio visible
    zmax = range/2; // Límites del espacio visible
    t = 0; // Tiempo inicial
    dt = 0.05; // Paso de tiempo
    size = range/50; // Tamaño de referencia de los objetos representados
    size2 = size/2;
    stroke = 2;// Grosor de trazos
    pi = Math.PI;// Constante numérica
    red = new Color(255, 0, 0); // Colores
    black = new Color(0, 0, 0); // Colores
    gray = new Color(128, 128, 128); // Colores
    clr = gray;//Color variable (regulated by the real component of the current)
    clr2 = gray;//Color variable (regulated by the real component of the current)
    clr3 = red;//Color variable (regulated by the imaginary component of the current)
    clr4 = black;//Color variable (regulated by the real component of the current)
    clabel = "current flow";// Nombre de la Corriente
    pi2 = 2*pi; // Constante numerica: 2*pi
    a = 0.75*range/2; // Ancho de la bobina.
    b = 0.75*range/2; // Alto de la bobina.
    va = new double[]{2*a,0,0}; // Vectores direccion de dos lados de la bobina.
    vb = new double[]{0,2*b,0}; // Vectores direccion de dos lados de la bobina.
    vc = new double[]{0,2*b,0}; // Vectores direccion de dos lados de la bobina.
    a2 = 1.05*a; // Centro del solenoide.
    b2 = 1.05*a; // Centro del solenoide.
    n = 10; // Numero de elementos de corriente del lazo.
    v0 = size*5; // Velocidad inicial de las particulas.
    x1 = a2;
    y1 = new double[n]; for(int i = 0; i<n; i++) y1[i] = -b2;
    x2 = new double[n]; for(int i = 0; i<n; i++) x2[i] = a2;
    y2 = b2;
    x3 = -a2;
    // These start values are overwritten by _initialization1 before use.
    y3 = new double[n]; for(int i = 0; i<n; i++) y3[i] = b;
    x4 = new double[n]; for(int i = 0; i<n; i++) x4[i] = -a;
    y4 = -b2;
    sign = 1; // Direccion del imán (sign>0: Norte derecha, sign<0: Norte izquierda)
    Is = true;// Corriente continua en el primer solenoide.
    c = 0; // Rotación de los solenoides alrededor del eje Y (ángulo Theta).
    sc = Math.sin(c);
    cs = Math.cos(c);
    cta = 0; // Ángulo Theta.
    x1s = x1;
    y1s = new double[n];
    z1s = new double[n];
    x2s = new double[n];
    y2s = y2*sc;
    z2s = y2*cs;
    x3s = x3;
    y3s = new double[n];
    z3s = new double[n];
    x4s = new double[n];
    y4s = y4*sc;
    z4s = y4*cs;
    B = 1; // Magnitud del Campo Magnetico Uniforme
    T = 1; // Periodo del ciclo natural
    omega = 1.5*pi/T; // Frequency ω=2*pi*f
    E = size; // Magnitud del Campo Electrico Uniforme
    showE = true;
    showEF = true;// Mostrar vectores de Campo Electrico segun la ecuacion de Faraday.
    showBF = true;// Mostrar vectores de Campo Magnetico
    l_current = "Current flow";
    R = b/n;
    D = 2*R;
    cta1 = -pi/2+pi/18;
    cta2 = pi/2-pi/18;
    sign2 = 1;
    // One vector per grid point; only bfz is nonzero, so the drawn field is uniform along Z with
    // magnitude B.
    bfx = new double[n][n][1]; for(int i = 0; i < n; i++) for(int j = 0; j < n; j++) for(int k = 0; k < 1; k++) bfx[i][j][k] = 0;
    bfy = new double[n][n][1]; for(int i = 0; i < n; i++) for(int j = 0; j < n; j++) for(int k = 0; k < 1; k++) bfy[i][j][k] = 0;
    bfz = new double[n][n][1]; for(int i = 0; i < n; i++) for(int j = 0; j < n; j++) for(int k = 0; k < 1; k++) bfz[i][j][k] = B;
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public void initialize() {
    if(_isEnabled_initialization1) _initialization1();
    // Solvers are reset after initialization so that the first step restarts from the initialized
    // c and t.
    _resetSolvers();
  }

  public void step() {
    if(_isEnabled_evolution1) _ODEi_evolution1.__stepODE();
  }

  public void update() {
    if(_isEnabled_constraints1) _constraints1();
  }

  /**
   * The arrays and the ODE are nulled, so reset must run before the next step or update.
   */
  public void _freeMemory() {
    /* all possible instruction to free the maximum amount of memory before resetting the simulation */
    va = null;
    vb = null;
    vc = null;
    y1 = null;
    x2 = null;
    y3 = null;
    x4 = null;
    y1s = null;
    z1s = null;
    x2s = null;
    y3s = null;
    z3s = null;
    x4s = null;
    bfx = null;
    bfy = null;
    bfz = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean found = false;
    if("Init Page".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = enabled;
    }
    if("Evol Page".equals(pageName)) {
      found = true;
      _isEnabled_evolution1 = enabled;
      // Re-enabling evolution restarts the solver so that it ignores values changed while the page
      // was off.
      _resetSolvers();
    }
    if("FixRel Page".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = enabled;
    }
    // A name can match only one page; an unmatched name only prints a warning.
    if(found) return;
    System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

}
