/*
 * Connects one simulation model to a window holding a 3D scene and a control bar, moving values
 * between named model fields and the elements bound to those names. The constructor resets the
 * model, fills the view once, builds every element on the Swing event thread, fills it again, and
 * only then registers one listener per name. During a run, propagateValues copies model fields
 * out, blockVariable marks a name as held by the view, and read(String) copies that name back in
 * and lifts the mark. The per-name boolean flags are the state these three methods share, and
 * reset restores the fixed element properties and clears every flag.
 */
package users.ntnu.fkh.currentloopinbgenerator_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DPlane;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlVectorField3DSimple;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementPlane;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * Swing view that binds each named model variable to its on-screen elements and copies values
 * between the model and those elements in both directions.
 */
class currentloopinbgeneratorView extends EjsControl implements View {
  /**
   * Set once in the constructor and never reassigned; it supplies the translated texts used by
   * createControl and reset, and the play and pause states that propagateValues sends on each
   * pass.
   */
  private currentloopinbgeneratorSimulation _simulation = null;
  /**
   * Obtained by casting simulation.getModel(), so constructing this view with a simulation whose
   * model is another class fails with a ClassCastException. read(String) and propagateValues reach
   * its fields directly by name, so each field they name has to exist on the model class with the
   * matching type.
   */
  private currentloopinbgenerator _model = null;

  /**
   * Each public element field stays null until createControl assigns it the object returned by
   * getObject for the element of the same name. They give direct access to the Swing or 3D objects
   * behind the named elements.
   */
  public Component drawingFrame;
  /**
   * Receives the object of the ControlDrawingPanel3D, which every 3D element below names as its
   * parent.
   */
  public DrawingPanel3D drawingPanel3D;
  public ElementPlane plane3D;
  /**
   * The four arrow sets are held as Group, so the casts in createControl expect ControlArrowSet3D
   * to hand back a Group; any other type would throw a ClassCastException there.
   */
  public Group arrowSet3DE1;
  public Group arrowSet3DE2;
  public Group arrowSet3DE3;
  public Group arrowSet3DE4;
  public Group analyticCurve3D;
  public Group analyticCurve3D2;
  public Group analyticCurve3D3;
  /**
   * All three segments share the ElementSegment type, although segment3D3 is drawn across y and z
   * while the other two run along x.
   */
  public ElementSegment segment3D;
  public ElementSegment segment3D2;
  public ElementSegment segment3D3;
  public ElementCircle particle3D;
  /**
   * The vector field is held through the drawing3d VectorField type, unlike the other scene
   * elements, which use display3d.core types.
   */
  public VectorField vectorField3D;
  public ElementPlane plane3D2;
  /**
   * The four panels only hold other components; none of them is bound to a model variable.
   */
  public JPanel panel;
  public JPanel panel2;
  public JPanel panel4;
  /**
   * Both sliders are held as JSliderDouble, the component the ControlSlider elements return here.
   */
  public JSliderDouble sliderB;
  public JSliderDouble slideromega;
  public JPanel buttonsPanel;
  public JLabel label;
  public JCheckBox checkBoxBfield;
  public JCheckBox checkBoxBfield2;
  public JPanel panel3;
  public JButton resetButton;
  /**
   * Built from a ControlTwoStateButton but held as JButton, so its object must be a JButton for
   * the cast in createControl to succeed.
   */
  public JButton playPauseButton;
  public JButton buttonstep;

  // A flag is cleared while the view owns the variable, so the model value is not pushed back to it
  private boolean __range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, __zmin_canBeChanged__ = true, __zmax_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __size_canBeChanged__ = true, __size2_canBeChanged__ = true, __stroke_canBeChanged__ = true, __pi_canBeChanged__ = true, __red_canBeChanged__ = true, __black_canBeChanged__ = true, __gray_canBeChanged__ = true, __clr_canBeChanged__ = true, __clr2_canBeChanged__ = true, __clr3_canBeChanged__ = true, __clr4_canBeChanged__ = true, __clabel_canBeChanged__ = true, __pi2_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, __va_canBeChanged__ = true, __vb_canBeChanged__ = true, __vc_canBeChanged__ = true, __a2_canBeChanged__ = true, __b2_canBeChanged__ = true, __n_canBeChanged__ = true, __v0_canBeChanged__ = true, __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __x3_canBeChanged__ = true, __y3_canBeChanged__ = true, __x4_canBeChanged__ = true, __y4_canBeChanged__ = true, __sign_canBeChanged__ = true, __Is_canBeChanged__ = true, __c_canBeChanged__ = true, __sc_canBeChanged__ = true, __cs_canBeChanged__ = true, __cta_canBeChanged__ = true, __x1s_canBeChanged__ = true, __y1s_canBeChanged__ = true, __z1s_canBeChanged__ = true, __x2s_canBeChanged__ = true, __y2s_canBeChanged__ = true, __z2s_canBeChanged__ = true, __x3s_canBeChanged__ = true, __y3s_canBeChanged__ = true, __z3s_canBeChanged__ = true, __x4s_canBeChanged__ = true, __y4s_canBeChanged__ = true, __z4s_canBeChanged__ = true, __B_canBeChanged__ = true, __T_canBeChanged__ = true, __omega_canBeChanged__ = true, __E0_canBeChanged__ = true, __E_canBeChanged__ = true, __flux_canBeChanged__ = true, __c2_canBeChanged__ = true, __sc2_canBeChanged__ = true, __showE_canBeChanged__ = true, __showEF_canBeChanged__ = true, __showBF_canBeChanged__ = true, __l_current_canBeChanged__ = true, __R_canBeChanged__ = true, __D_canBeChanged__ = true, __cta1_canBeChanged__ = true, __cta2_canBeChanged__ = true, __sign2_canBeChanged__ = true, __bfx_canBeChanged__ = true, __bfy_canBeChanged__ = true, __bfz_canBeChanged__ = true, __BZ0_canBeChanged__ = true;

  /**
   * The order matters. The model is reset and the view updated while setUpdateSimulation is false,
   * so that first update does not write back into the model. Listeners are added only after the
   * controls exist and the second update has run.
   */
  public currentloopinbgeneratorView(currentloopinbgeneratorSimulation simulation, String name, Frame frame) {
    // Java requires the superclass constructor first; the name and frame go only to EjsControl and
    // are not kept in fields here.
    super(simulation, name, frame);
    _simulation = simulation;
    _model = (currentloopinbgenerator) simulation.getModel();

    // Registers the two objects under the names that the property strings in createControl use,
    // such as "_model._onExit()" and the "%_model._method_for_...%" expressions, so these calls
    // have to come before createControl builds those elements.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Resetting the model before initialize and the first update means the values first copied
    // into the view are the model's starting values, not whatever its fields held before.
    _model.reset();
    initialize();
    setUpdateSimulation(false);
    // The view keeps going without a codebase. If the property is absent or malformed, the URL
    // constructor throws and the exception is ignored.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception e) {}
    update();

    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the following update sees every element.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait throws an Error if called from the event dispatch thread itself, which is
        // why the check above calls createControl directly in that case.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            // Runs on the event thread; any exception it throws reaches the waiting constructor
            // wrapped in an InvocationTargetException.
            createControl();
          }
        });
      } catch ( java.lang.reflect.InvocationTargetException exc) {
        // Both failures are printed and not rethrown, so the constructor carries on to the update
        // and listener registration below whether or not createControl finished.
        exc.printStackTrace();
      } catch ( java.lang.InterruptedException exc) {
        exc.printStackTrace();
      }
    }

    // Runs after createControl, because it works on the elements just added.
    addElementsMenuEntries();
    // This is the update that reaches the controls, because createControl has returned by this
    // point and every element exists.
    update();
    setUpdateSimulation(true);
    // Each listener re-applies the named variable when it changes. Every variable declared in the
    // flag list has exactly one listener.
    addListener("range","apply(\"range\")" );
    // Registration happens after both initial updates, so neither of those updates can trigger one
    // of these apply calls.
    addListener("xmin","apply(\"xmin\")" );
    addListener("xmax","apply(\"xmax\")" );
    addListener("ymin","apply(\"ymin\")" );
    addListener("ymax","apply(\"ymax\")" );
    addListener("zmin","apply(\"zmin\")" );
    addListener("zmax","apply(\"zmax\")" );
    addListener("t","apply(\"t\")" );
    addListener("dt","apply(\"dt\")" );
    addListener("size","apply(\"size\")" );
    addListener("size2","apply(\"size2\")" );
    addListener("stroke","apply(\"stroke\")" );
    addListener("pi","apply(\"pi\")" );
    addListener("red","apply(\"red\")" );
    addListener("black","apply(\"black\")" );
    addListener("gray","apply(\"gray\")" );
    addListener("clr","apply(\"clr\")" );
    addListener("clr2","apply(\"clr2\")" );
    addListener("clr3","apply(\"clr3\")" );
    addListener("clr4","apply(\"clr4\")" );
    addListener("clabel","apply(\"clabel\")" );
    addListener("pi2","apply(\"pi2\")" );
    addListener("a","apply(\"a\")" );
    addListener("b","apply(\"b\")" );
    addListener("va","apply(\"va\")" );
    addListener("vb","apply(\"vb\")" );
    addListener("vc","apply(\"vc\")" );
    addListener("a2","apply(\"a2\")" );
    addListener("b2","apply(\"b2\")" );
    addListener("n","apply(\"n\")" );
    addListener("v0","apply(\"v0\")" );
    addListener("x1","apply(\"x1\")" );
    addListener("y1","apply(\"y1\")" );
    addListener("x2","apply(\"x2\")" );
    addListener("y2","apply(\"y2\")" );
    addListener("x3","apply(\"x3\")" );
    addListener("y3","apply(\"y3\")" );
    addListener("x4","apply(\"x4\")" );
    addListener("y4","apply(\"y4\")" );
    addListener("sign","apply(\"sign\")" );
    addListener("Is","apply(\"Is\")" );
    addListener("c","apply(\"c\")" );
    addListener("sc","apply(\"sc\")" );
    addListener("cs","apply(\"cs\")" );
    addListener("cta","apply(\"cta\")" );
    addListener("x1s","apply(\"x1s\")" );
    addListener("y1s","apply(\"y1s\")" );
    addListener("z1s","apply(\"z1s\")" );
    addListener("x2s","apply(\"x2s\")" );
    addListener("y2s","apply(\"y2s\")" );
    addListener("z2s","apply(\"z2s\")" );
    addListener("x3s","apply(\"x3s\")" );
    addListener("y3s","apply(\"y3s\")" );
    addListener("z3s","apply(\"z3s\")" );
    addListener("x4s","apply(\"x4s\")" );
    addListener("y4s","apply(\"y4s\")" );
    addListener("z4s","apply(\"z4s\")" );
    addListener("B","apply(\"B\")" );
    addListener("T","apply(\"T\")" );
    addListener("omega","apply(\"omega\")" );
    addListener("E0","apply(\"E0\")" );
    addListener("E","apply(\"E\")" );
    addListener("flux","apply(\"flux\")" );
    addListener("c2","apply(\"c2\")" );
    addListener("sc2","apply(\"sc2\")" );
    // showE and showBF are also the variables of the two check boxes and the visible property of
    // the arrow sets and of the vector field.
    addListener("showE","apply(\"showE\")" );
    addListener("showEF","apply(\"showEF\")" );
    addListener("showBF","apply(\"showBF\")" );
    addListener("l_current","apply(\"l_current\")" );
    addListener("R","apply(\"R\")" );
    addListener("D","apply(\"D\")" );
    addListener("cta1","apply(\"cta1\")" );
    addListener("cta2","apply(\"cta2\")" );
    addListener("sign2","apply(\"sign2\")" );
    addListener("bfx","apply(\"bfx\")" );
    addListener("bfy","apply(\"bfy\")" );
    addListener("bfz","apply(\"bfz\")" );
    // The names here, the flag declarations, read, propagateValues, blockVariable and reset are
    // kept in step by hand: a name added to one list and not the others is never pushed, never
    // read back, or never unblocked.
    addListener("BZ0","apply(\"BZ0\")" );
  }

  /**
   * Does nothing; in this class values move into the model only one name at a time through
   * read(String).
   */
  public void read() {}

  /**
   * Copies one variable from its view element into the model, then re-enables pushing that
   * variable back to the view, undoing blockVariable.
   */
  public void read(String _n) {
    // Each test is its own if rather than else-if, so every comparison runs on each call; the
    // names are distinct, so at most one branch matches. A null or unknown name matches none,
    // because equals is called on the literal, and the call then changes nothing.
    if("range".equals(_n)) {
      // Scalar fields are overwritten with the view's current value, and the flag is raised only
      // after the model holds that new value.
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_n)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_n)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_n)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_n)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("zmin".equals(_n)) {
      _model.zmin = getDouble("zmin");
      __zmin_canBeChanged__ = true;
    }
    if("zmax".equals(_n)) {
      _model.zmax = getDouble("zmax");
      __zmax_canBeChanged__ = true;
    }
    if("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_n)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_n)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_n)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("pi".equals(_n)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("red".equals(_n)) {
      // These five variables are stored as plain Object with no cast, so the model receives
      // whatever object the view holds under that name.
      _model.red = getObject("red");
      __red_canBeChanged__ = true;
    }
    if("black".equals(_n)) {
      _model.black = getObject("black");
      __black_canBeChanged__ = true;
    }
    if("gray".equals(_n)) {
      _model.gray = getObject("gray");
      __gray_canBeChanged__ = true;
    }
    if("clr".equals(_n)) {
      _model.clr = getObject("clr");
      __clr_canBeChanged__ = true;
    }
    if("clr2".equals(_n)) {
      _model.clr2 = getObject("clr2");
      __clr2_canBeChanged__ = true;
    }
    if("clr3".equals(_n)) {
      _model.clr3 = getObject("clr3");
      __clr3_canBeChanged__ = true;
    }
    if("clr4".equals(_n)) {
      _model.clr4 = getObject("clr4");
      __clr4_canBeChanged__ = true;
    }
    if("clabel".equals(_n)) {
      _model.clabel = getString("clabel");
      __clabel_canBeChanged__ = true;
    }
    if("pi2".equals(_n)) {
      _model.pi2 = getDouble("pi2");
      __pi2_canBeChanged__ = true;
    }
    if("a".equals(_n)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("b".equals(_n)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    // Arrays are copied element by element into the model's existing array, never replaced, so the
    // model keeps its own array and length. Only the shorter of the two lengths is copied: a
    // 5-element view value copied into a 3-element model array fills indices 0 to 2, and a shorter
    // value leaves the model's tail entries unchanged.
    if("va".equals(_n)) {
      int i, _l;
      // The getObject result is cast to double[], so a view value of any other type throws a
      // ClassCastException here, and a null value fails at the length read below with a
      // NullPointerException before anything is copied.
      double[] _array = (double[]) ( (double[]) getValue("va").getObject());
      _l = _array.length;
      // An empty view value gives _l = 0, so the loop copies nothing, yet the flag below is still
      // set back to true and the model's array keeps all its old entries.
      if(_l> _model.va.length) _l = _model.va.length;
      for(i = 0; i < _l; i++) _model.va[i] = _array[i];
      __va_canBeChanged__ = true;
    }
    if("vb".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("vb").getObject());
      _l = _array.length;
      if(_l> _model.vb.length) _l = _model.vb.length;
      for(i = 0; i < _l; i++) _model.vb[i] = _array[i];
      __vb_canBeChanged__ = true;
    }
    if("vc".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("vc").getObject());
      _l = _array.length;
      if(_l> _model.vc.length) _l = _model.vc.length;
      for(i = 0; i < _l; i++) _model.vc[i] = _array[i];
      __vc_canBeChanged__ = true;
    }
    if("a2".equals(_n)) {
      _model.a2 = getDouble("a2");
      __a2_canBeChanged__ = true;
    }
    if("b2".equals(_n)) {
      _model.b2 = getDouble("b2");
      __b2_canBeChanged__ = true;
    }
    if("n".equals(_n)) {
      // n is read with getInt, not getDouble; it is the element count of all four arrow sets built
      // in createControl.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("v0".equals(_n)) {
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    if("x1".equals(_n)) {
      // x1 is a single double while y1 below is an array, so each branch's read method has to
      // match the type of the model field it writes.
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("y1").getObject());
      _l = _array.length;
      if(_l> _model.y1.length) _l = _model.y1.length;
      for(i = 0; i < _l; i++) _model.y1[i] = _array[i];
      __y1_canBeChanged__ = true;
    }
    if("x2".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("x2").getObject());
      _l = _array.length;
      if(_l> _model.x2.length) _l = _model.x2.length;
      for(i = 0; i < _l; i++) _model.x2[i] = _array[i];
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_n)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("x3".equals(_n)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if("y3".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("y3").getObject());
      _l = _array.length;
      if(_l> _model.y3.length) _l = _model.y3.length;
      for(i = 0; i < _l; i++) _model.y3[i] = _array[i];
      __y3_canBeChanged__ = true;
    }
    if("x4".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("x4").getObject());
      _l = _array.length;
      if(_l> _model.x4.length) _l = _model.x4.length;
      for(i = 0; i < _l; i++) _model.x4[i] = _array[i];
      __x4_canBeChanged__ = true;
    }
    if("y4".equals(_n)) {
      _model.y4 = getDouble("y4");
      __y4_canBeChanged__ = true;
    }
    if("sign".equals(_n)) {
      _model.sign = getDouble("sign");
      __sign_canBeChanged__ = true;
    }
    if("Is".equals(_n)) {
      // Is is read with getBoolean; no element built in createControl binds to it, so only the
      // listener and the flag in this class use the name.
      _model.Is = getBoolean("Is");
      __Is_canBeChanged__ = true;
    }
    if("c".equals(_n)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if("sc".equals(_n)) {
      _model.sc = getDouble("sc");
      __sc_canBeChanged__ = true;
    }
    if("cs".equals(_n)) {
      _model.cs = getDouble("cs");
      __cs_canBeChanged__ = true;
    }
    if("cta".equals(_n)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if("x1s".equals(_n)) {
      _model.x1s = getDouble("x1s");
      __x1s_canBeChanged__ = true;
    }
    if("y1s".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("y1s").getObject());
      _l = _array.length;
      if(_l> _model.y1s.length) _l = _model.y1s.length;
      for(i = 0; i < _l; i++) _model.y1s[i] = _array[i];
      __y1s_canBeChanged__ = true;
    }
    if("z1s".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("z1s").getObject());
      _l = _array.length;
      if(_l> _model.z1s.length) _l = _model.z1s.length;
      for(i = 0; i < _l; i++) _model.z1s[i] = _array[i];
      __z1s_canBeChanged__ = true;
    }
    if("x2s".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("x2s").getObject());
      _l = _array.length;
      if(_l> _model.x2s.length) _l = _model.x2s.length;
      for(i = 0; i < _l; i++) _model.x2s[i] = _array[i];
      __x2s_canBeChanged__ = true;
    }
    if("y2s".equals(_n)) {
      _model.y2s = getDouble("y2s");
      __y2s_canBeChanged__ = true;
    }
    if("z2s".equals(_n)) {
      _model.z2s = getDouble("z2s");
      __z2s_canBeChanged__ = true;
    }
    if("x3s".equals(_n)) {
      _model.x3s = getDouble("x3s");
      __x3s_canBeChanged__ = true;
    }
    if("y3s".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("y3s").getObject());
      _l = _array.length;
      if(_l> _model.y3s.length) _l = _model.y3s.length;
      for(i = 0; i < _l; i++) _model.y3s[i] = _array[i];
      __y3s_canBeChanged__ = true;
    }
    if("z3s".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("z3s").getObject());
      _l = _array.length;
      if(_l> _model.z3s.length) _l = _model.z3s.length;
      for(i = 0; i < _l; i++) _model.z3s[i] = _array[i];
      __z3s_canBeChanged__ = true;
    }
    if("x4s".equals(_n)) {
      int i, _l;
      double[] _array = (double[]) ( (double[]) getValue("x4s").getObject());
      _l = _array.length;
      if(_l> _model.x4s.length) _l = _model.x4s.length;
      for(i = 0; i < _l; i++) _model.x4s[i] = _array[i];
      __x4s_canBeChanged__ = true;
    }
    if("y4s".equals(_n)) {
      _model.y4s = getDouble("y4s");
      __y4s_canBeChanged__ = true;
    }
    if("z4s".equals(_n)) {
      _model.z4s = getDouble("z4s");
      __z4s_canBeChanged__ = true;
    }
    if("B".equals(_n)) {
      // B is also the slider variable, whose range in createControl is -2 to 2; read copies
      // whatever the view holds and does not clamp it to that range.
      _model.B = getDouble("B");
      __B_canBeChanged__ = true;
    }
    if("T".equals(_n)) {
      _model.T = getDouble("T");
      __T_canBeChanged__ = true;
    }
    if("omega".equals(_n)) {
      // omega is the other slider variable; its range comes from model methods, and read applies
      // no check against it.
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if("E0".equals(_n)) {
      _model.E0 = getDouble("E0");
      __E0_canBeChanged__ = true;
    }
    if("E".equals(_n)) {
      _model.E = getDouble("E");
      __E_canBeChanged__ = true;
    }
    if("flux".equals(_n)) {
      _model.flux = getDouble("flux");
      __flux_canBeChanged__ = true;
    }
    if("c2".equals(_n)) {
      _model.c2 = getDouble("c2");
      __c2_canBeChanged__ = true;
    }
    if("sc2".equals(_n)) {
      _model.sc2 = getDouble("sc2");
      __sc2_canBeChanged__ = true;
    }
    if("showE".equals(_n)) {
      // showEF is read and pushed like showE and showBF, but no element in createControl binds to
      // it.
      _model.showE = getBoolean("showE");
      __showE_canBeChanged__ = true;
    }
    if("showEF".equals(_n)) {
      _model.showEF = getBoolean("showEF");
      __showEF_canBeChanged__ = true;
    }
    if("showBF".equals(_n)) {
      _model.showBF = getBoolean("showBF");
      __showBF_canBeChanged__ = true;
    }
    if("l_current".equals(_n)) {
      _model.l_current = getString("l_current");
      __l_current_canBeChanged__ = true;
    }
    if("R".equals(_n)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("D".equals(_n)) {
      _model.D = getDouble("D");
      __D_canBeChanged__ = true;
    }
    if("cta1".equals(_n)) {
      _model.cta1 = getDouble("cta1");
      __cta1_canBeChanged__ = true;
    }
    if("cta2".equals(_n)) {
      _model.cta2 = getDouble("cta2");
      __cta2_canBeChanged__ = true;
    }
    if("sign2".equals(_n)) {
      _model.sign2 = getDouble("sign2");
      __sign2_canBeChanged__ = true;
    }
    // Each of the three levels is clipped to the shorter length on its own, so rows or columns of
    // unequal length are handled. Entries outside the overlap stay as they were in the model.
    if("bfx".equals(_n)) {
      int i, j, _l, _k;
      // Unlike the one-dimensional branches, the result is cast once to double[][][]; every row
      // and column of both arrays has to be non-null, since each level reads its length.
      double[][][] _array = (double[][][]) getValue("bfx").getObject();
      _l = _array.length;
      if(_l> _model.bfx.length) _l = _model.bfx.length;
      for(i = 0; i < _l; i++) {
        // Example: a 2×3×4 view array copied into a 2×2×5 model array gives _l = 2, _k = 2 and _m
        // = 4, so the view's third column is ignored and each model entry [i][j][4] keeps its old
        // value.
        _k = _array[i].length;
        if(_k> _model.bfx[i].length) _k = _model.bfx[i].length;
        for(j = 0; j < _k; j++) {
          int k, _m = _array[i][j].length;
          if(_m> _model.bfx[i][j].length) _m = _model.bfx[i][j].length;
          for(k = 0; k < _m; k++) _model.bfx[i][j][k] = _array[i][j][k];
        }
      }
      // The block is lifted only after the whole grid has been copied.
      __bfx_canBeChanged__ = true;
    }
    if("bfy".equals(_n)) {
      int i, j, _l, _k;
      double[][][] _array = (double[][][]) getValue("bfy").getObject();
      _l = _array.length;
      if(_l> _model.bfy.length) _l = _model.bfy.length;
      for(i = 0; i < _l; i++) {
        _k = _array[i].length;
        if(_k> _model.bfy[i].length) _k = _model.bfy[i].length;
        for(j = 0; j < _k; j++) {
          int k, _m = _array[i][j].length;
          if(_m> _model.bfy[i][j].length) _m = _model.bfy[i][j].length;
          for(k = 0; k < _m; k++) _model.bfy[i][j][k] = _array[i][j][k];
        }
      }
      __bfy_canBeChanged__ = true;
    }
    if("bfz".equals(_n)) {
      int i, j, _l, _k;
      double[][][] _array = (double[][][]) getValue("bfz").getObject();
      _l = _array.length;
      if(_l> _model.bfz.length) _l = _model.bfz.length;
      for(i = 0; i < _l; i++) {
        _k = _array[i].length;
        if(_k> _model.bfz[i].length) _k = _model.bfz[i].length;
        for(j = 0; j < _k; j++) {
          int k, _m = _array[i][j].length;
          if(_m> _model.bfz[i][j].length) _m = _model.bfz[i][j].length;
          for(k = 0; k < _m; k++) _model.bfz[i][j][k] = _array[i][j][k];
        }
      }
      __bfz_canBeChanged__ = true;
    }
    if("BZ0".equals(_n)) {
      // BZ0 is also the vector field's minimumZ, so reading it back also moves the bottom of the
      // field grid.
      _model.BZ0 = getDouble("BZ0");
      __BZ0_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values to the view. Any variable blocked by blockVariable is skipped, so a value
   * the user is still editing is not overwritten by the model.
   */
  public void propagateValues() {
    // Play and pause states are sent on every pass, because playPauseButton is bound to _isPaused
    // rather than to a model field.
    setValue("_isPlaying", _simulation.isPlaying());
    // Unlike the model fields below, these two sends have no flag, so blockVariable cannot hold
    // them back.
    setValue("_isPaused", _simulation.isPaused());
    // Example: after blockVariable("range") this test is false, so the view keeps its own range
    // until read("range") copies it into the model and sets the flag to true; the next pass then
    // sends the model's value again.
    if(__range_canBeChanged__) {
      setValue("range",_model.range);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if(__zmin_canBeChanged__) {
      setValue("zmin",_model.zmin);
    }
    if(__zmax_canBeChanged__) {
      setValue("zmax",_model.zmax);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if(__size2_canBeChanged__) {
      setValue("size2",_model.size2);
    }
    if(__stroke_canBeChanged__) {
      setValue("stroke",_model.stroke);
    }
    if(__pi_canBeChanged__) {
      setValue("pi",_model.pi);
    }
    if(__red_canBeChanged__) {
      // Object values are handed to setValue as they are, with no conversion.
      setValue("red",_model.red);
    }
    if(__black_canBeChanged__) {
      setValue("black",_model.black);
    }
    if(__gray_canBeChanged__) {
      setValue("gray",_model.gray);
    }
    if(__clr_canBeChanged__) {
      setValue("clr",_model.clr);
    }
    if(__clr2_canBeChanged__) {
      setValue("clr2",_model.clr2);
    }
    if(__clr3_canBeChanged__) {
      setValue("clr3",_model.clr3);
    }
    if(__clr4_canBeChanged__) {
      setValue("clr4",_model.clr4);
    }
    if(__clabel_canBeChanged__) {
      setValue("clabel",_model.clabel);
    }
    if(__pi2_canBeChanged__) {
      setValue("pi2",_model.pi2);
    }
    if(__a_canBeChanged__) {
      setValue("a",_model.a);
    }
    if(__b_canBeChanged__) {
      setValue("b",_model.b);
    }
    if(__va_canBeChanged__) {
      // The model's array itself is passed to setValue; read later copies element by element into
      // this same array, so the model keeps one array object for va.
      setValue("va",_model.va);
    }
    if(__vb_canBeChanged__) {
      setValue("vb",_model.vb);
    }
    if(__vc_canBeChanged__) {
      setValue("vc",_model.vc);
    }
    if(__a2_canBeChanged__) {
      setValue("a2",_model.a2);
    }
    if(__b2_canBeChanged__) {
      setValue("b2",_model.b2);
    }
    if(__n_canBeChanged__) {
      // n goes out as an int, matching the getInt used when it is read back.
      setValue("n",_model.n);
    }
    if(__v0_canBeChanged__) {
      setValue("v0",_model.v0);
    }
    if(__x1_canBeChanged__) {
      setValue("x1",_model.x1);
    }
    if(__y1_canBeChanged__) {
      setValue("y1",_model.y1);
    }
    if(__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }
    if(__y2_canBeChanged__) {
      setValue("y2",_model.y2);
    }
    if(__x3_canBeChanged__) {
      setValue("x3",_model.x3);
    }
    if(__y3_canBeChanged__) {
      setValue("y3",_model.y3);
    }
    if(__x4_canBeChanged__) {
      setValue("x4",_model.x4);
    }
    if(__y4_canBeChanged__) {
      setValue("y4",_model.y4);
    }
    if(__sign_canBeChanged__) {
      setValue("sign",_model.sign);
    }
    if(__Is_canBeChanged__) {
      setValue("Is",_model.Is);
    }
    if(__c_canBeChanged__) {
      setValue("c",_model.c);
    }
    if(__sc_canBeChanged__) {
      setValue("sc",_model.sc);
    }
    if(__cs_canBeChanged__) {
      setValue("cs",_model.cs);
    }
    if(__cta_canBeChanged__) {
      setValue("cta",_model.cta);
    }
    if(__x1s_canBeChanged__) {
      setValue("x1s",_model.x1s);
    }
    if(__y1s_canBeChanged__) {
      setValue("y1s",_model.y1s);
    }
    if(__z1s_canBeChanged__) {
      setValue("z1s",_model.z1s);
    }
    if(__x2s_canBeChanged__) {
      setValue("x2s",_model.x2s);
    }
    if(__y2s_canBeChanged__) {
      setValue("y2s",_model.y2s);
    }
    if(__z2s_canBeChanged__) {
      setValue("z2s",_model.z2s);
    }
    if(__x3s_canBeChanged__) {
      setValue("x3s",_model.x3s);
    }
    if(__y3s_canBeChanged__) {
      setValue("y3s",_model.y3s);
    }
    if(__z3s_canBeChanged__) {
      setValue("z3s",_model.z3s);
    }
    if(__x4s_canBeChanged__) {
      setValue("x4s",_model.x4s);
    }
    if(__y4s_canBeChanged__) {
      setValue("y4s",_model.y4s);
    }
    if(__z4s_canBeChanged__) {
      setValue("z4s",_model.z4s);
    }
    if(__B_canBeChanged__) {
      setValue("B",_model.B);
    }
    if(__T_canBeChanged__) {
      setValue("T",_model.T);
    }
    if(__omega_canBeChanged__) {
      setValue("omega",_model.omega);
    }
    if(__E0_canBeChanged__) {
      setValue("E0",_model.E0);
    }
    if(__E_canBeChanged__) {
      setValue("E",_model.E);
    }
    if(__flux_canBeChanged__) {
      setValue("flux",_model.flux);
    }
    if(__c2_canBeChanged__) {
      setValue("c2",_model.c2);
    }
    if(__sc2_canBeChanged__) {
      setValue("sc2",_model.sc2);
    }
    if(__showE_canBeChanged__) {
      setValue("showE",_model.showE);
    }
    if(__showEF_canBeChanged__) {
      setValue("showEF",_model.showEF);
    }
    if(__showBF_canBeChanged__) {
      setValue("showBF",_model.showBF);
    }
    if(__l_current_canBeChanged__) {
      setValue("l_current",_model.l_current);
    }
    if(__R_canBeChanged__) {
      setValue("R",_model.R);
    }
    if(__D_canBeChanged__) {
      setValue("D",_model.D);
    }
    if(__cta1_canBeChanged__) {
      setValue("cta1",_model.cta1);
    }
    if(__cta2_canBeChanged__) {
      setValue("cta2",_model.cta2);
    }
    if(__sign2_canBeChanged__) {
      setValue("sign2",_model.sign2);
    }
    if(__bfx_canBeChanged__) {
      // bfx, bfy and bfz feed the vector field's three components, so each unblocked pass sends
      // all three grids.
      setValue("bfx",_model.bfx);
    }
    if(__bfy_canBeChanged__) {
      setValue("bfy",_model.bfy);
    }
    if(__bfz_canBeChanged__) {
      setValue("bfz",_model.bfz);
    }
    if(__BZ0_canBeChanged__) {
      setValue("BZ0",_model.BZ0);
    }
  }

  /**
   * Stops propagateValues from writing this variable until read(String) or reset() clears the
   * block. An unknown name changes nothing.
   */
  public void blockVariable(String _n) {
    // As in read, each name is tested by its own if, and equals is called on the literal, so a
    // null name is ignored. Blocking a name twice does no harm, since this method only ever sets
    // flags to false.
    if("range".equals(_n)) {
      __range_canBeChanged__ = false;
    }
    if("xmin".equals(_n)) {
      __xmin_canBeChanged__ = false;
    }
    if("xmax".equals(_n)) {
      __xmax_canBeChanged__ = false;
    }
    if("ymin".equals(_n)) {
      __ymin_canBeChanged__ = false;
    }
    if("ymax".equals(_n)) {
      __ymax_canBeChanged__ = false;
    }
    if("zmin".equals(_n)) {
      __zmin_canBeChanged__ = false;
    }
    if("zmax".equals(_n)) {
      __zmax_canBeChanged__ = false;
    }
    if("t".equals(_n)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_n)) {
      __dt_canBeChanged__ = false;
    }
    if("size".equals(_n)) {
      __size_canBeChanged__ = false;
    }
    if("size2".equals(_n)) {
      __size2_canBeChanged__ = false;
    }
    if("stroke".equals(_n)) {
      __stroke_canBeChanged__ = false;
    }
    if("pi".equals(_n)) {
      __pi_canBeChanged__ = false;
    }
    if("red".equals(_n)) {
      __red_canBeChanged__ = false;
    }
    if("black".equals(_n)) {
      __black_canBeChanged__ = false;
    }
    if("gray".equals(_n)) {
      __gray_canBeChanged__ = false;
    }
    if("clr".equals(_n)) {
      __clr_canBeChanged__ = false;
    }
    if("clr2".equals(_n)) {
      __clr2_canBeChanged__ = false;
    }
    if("clr3".equals(_n)) {
      __clr3_canBeChanged__ = false;
    }
    if("clr4".equals(_n)) {
      __clr4_canBeChanged__ = false;
    }
    if("clabel".equals(_n)) {
      __clabel_canBeChanged__ = false;
    }
    if("pi2".equals(_n)) {
      __pi2_canBeChanged__ = false;
    }
    if("a".equals(_n)) {
      __a_canBeChanged__ = false;
    }
    if("b".equals(_n)) {
      __b_canBeChanged__ = false;
    }
    // For an array name the whole array is held back; there is no block on single entries.
    if("va".equals(_n)) {
      __va_canBeChanged__ = false;
    }
    if("vb".equals(_n)) {
      __vb_canBeChanged__ = false;
    }
    if("vc".equals(_n)) {
      __vc_canBeChanged__ = false;
    }
    if("a2".equals(_n)) {
      __a2_canBeChanged__ = false;
    }
    if("b2".equals(_n)) {
      __b2_canBeChanged__ = false;
    }
    if("n".equals(_n)) {
      __n_canBeChanged__ = false;
    }
    if("v0".equals(_n)) {
      __v0_canBeChanged__ = false;
    }
    if("x1".equals(_n)) {
      __x1_canBeChanged__ = false;
    }
    if("y1".equals(_n)) {
      __y1_canBeChanged__ = false;
    }
    if("x2".equals(_n)) {
      __x2_canBeChanged__ = false;
    }
    if("y2".equals(_n)) {
      __y2_canBeChanged__ = false;
    }
    if("x3".equals(_n)) {
      __x3_canBeChanged__ = false;
    }
    if("y3".equals(_n)) {
      __y3_canBeChanged__ = false;
    }
    if("x4".equals(_n)) {
      __x4_canBeChanged__ = false;
    }
    if("y4".equals(_n)) {
      __y4_canBeChanged__ = false;
    }
    if("sign".equals(_n)) {
      __sign_canBeChanged__ = false;
    }
    if("Is".equals(_n)) {
      __Is_canBeChanged__ = false;
    }
    if("c".equals(_n)) {
      __c_canBeChanged__ = false;
    }
    if("sc".equals(_n)) {
      __sc_canBeChanged__ = false;
    }
    if("cs".equals(_n)) {
      __cs_canBeChanged__ = false;
    }
    if("cta".equals(_n)) {
      __cta_canBeChanged__ = false;
    }
    if("x1s".equals(_n)) {
      __x1s_canBeChanged__ = false;
    }
    if("y1s".equals(_n)) {
      __y1s_canBeChanged__ = false;
    }
    if("z1s".equals(_n)) {
      __z1s_canBeChanged__ = false;
    }
    if("x2s".equals(_n)) {
      __x2s_canBeChanged__ = false;
    }
    if("y2s".equals(_n)) {
      __y2s_canBeChanged__ = false;
    }
    if("z2s".equals(_n)) {
      __z2s_canBeChanged__ = false;
    }
    if("x3s".equals(_n)) {
      __x3s_canBeChanged__ = false;
    }
    if("y3s".equals(_n)) {
      __y3s_canBeChanged__ = false;
    }
    if("z3s".equals(_n)) {
      __z3s_canBeChanged__ = false;
    }
    if("x4s".equals(_n)) {
      __x4s_canBeChanged__ = false;
    }
    if("y4s".equals(_n)) {
      __y4s_canBeChanged__ = false;
    }
    if("z4s".equals(_n)) {
      __z4s_canBeChanged__ = false;
    }
    if("B".equals(_n)) {
      __B_canBeChanged__ = false;
    }
    if("T".equals(_n)) {
      __T_canBeChanged__ = false;
    }
    if("omega".equals(_n)) {
      __omega_canBeChanged__ = false;
    }
    if("E0".equals(_n)) {
      __E0_canBeChanged__ = false;
    }
    if("E".equals(_n)) {
      __E_canBeChanged__ = false;
    }
    if("flux".equals(_n)) {
      __flux_canBeChanged__ = false;
    }
    if("c2".equals(_n)) {
      __c2_canBeChanged__ = false;
    }
    if("sc2".equals(_n)) {
      __sc2_canBeChanged__ = false;
    }
    if("showE".equals(_n)) {
      __showE_canBeChanged__ = false;
    }
    if("showEF".equals(_n)) {
      __showEF_canBeChanged__ = false;
    }
    if("showBF".equals(_n)) {
      __showBF_canBeChanged__ = false;
    }
    if("l_current".equals(_n)) {
      __l_current_canBeChanged__ = false;
    }
    if("R".equals(_n)) {
      __R_canBeChanged__ = false;
    }
    if("D".equals(_n)) {
      __D_canBeChanged__ = false;
    }
    if("cta1".equals(_n)) {
      __cta1_canBeChanged__ = false;
    }
    if("cta2".equals(_n)) {
      __cta2_canBeChanged__ = false;
    }
    if("sign2".equals(_n)) {
      __sign2_canBeChanged__ = false;
    }
    // The three grids are blocked one name at a time; blocking bfx alone still lets bfy and bfz
    // through to the view.
    if("bfx".equals(_n)) {
      __bfx_canBeChanged__ = false;
    }
    if("bfy".equals(_n)) {
      __bfy_canBeChanged__ = false;
    }
    if("bfz".equals(_n)) {
      __bfz_canBeChanged__ = false;
    }
    // BZ0 is the last name; a name with no branch here can never be blocked.
    if("BZ0".equals(_n)) {
      __BZ0_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element. A plain property string such as "xmin" names a model variable and stays
   * bound to it. Text wrapped in % calls a model method to get the value. Literal numbers are
   * constants.
   */
  private void createControl() {
    // This frame is never shown, because visible is false.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame exits the program and runs the model's _onExit first.
    drawingFrame = (Component)addElement(new ControlFrame(), "drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","10,41")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"636,638\""))
      .getObject();
    // The axis bounds follow the model's xmin to zmax, so changing those variables rescales the
    // scene.
    drawingPanel3D = (DrawingPanel3D)addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("minimumZ","zmin")
      .setProperty("maximumZ","zmax")
      .setProperty("cameraAzimuth","-0.8199999999999982")
      .setProperty("cameraAltitude","0.5353159633073333")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("decorationType","AXES")
      .setProperty("background","LIGHTGRAY")
      .getObject();
    // The plane's two spanning directions come from the arrays va and vb, so its orientation
    // follows those arrays; its lineWidth shares the stroke variable with segment3D and
    // segment3D2.
    plane3D = (ElementPlane)addElement(new ControlElement3DPlane(), "plane3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("firstDirection","va")
      .setProperty("secondDirection","vb")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","null")
      .setProperty("lineWidth","stroke")
      .getObject();
    // The four arrow sets all use n as their element count. The model's coordinate arrays for them
    // must hold at least n entries.
    arrowSet3DE1 = (Group)addElement(new ControlArrowSet3D(), "arrowSet3DE1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x1")
      .setProperty("y","y1s")
      .setProperty("z","z1s")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_arrowSet3DE1_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrowSet3DE1_sizeZ()%")
      .setProperty("visible","showE")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();
    // Unlike arrowSet3DE1, x comes from the array x2 and only sizeX is computed, while sizeY and
    // sizeZ are fixed at 0, so every arrow here is parallel to the x axis; y and z come from model
    // methods.
    arrowSet3DE2 = (Group)addElement(new ControlArrowSet3D(), "arrowSet3DE2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x2")
      .setProperty("y","%_model._method_for_arrowSet3DE2_y()%")
      .setProperty("z","%_model._method_for_arrowSet3DE2_z()%")
      .setProperty("sizeX","%_model._method_for_arrowSet3DE2_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","showE")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();
    // Same layout as arrowSet3DE1 with x3, y3s and z3s; sizeX is fixed at 0, so each arrow lies in
    // a plane of constant x, with its y and z components from model methods.
    arrowSet3DE3 = (Group)addElement(new ControlArrowSet3D(), "arrowSet3DE3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x3")
      .setProperty("y","y3s")
      .setProperty("z","z3s")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_arrowSet3DE3_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrowSet3DE3_sizeZ()%")
      .setProperty("visible","showE")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();
    // Like arrowSet3DE2 these arrows point along x, but their length is the scalar E, which read
    // and propagateValues move as a plain double.
    arrowSet3DE4 = (Group)addElement(new ControlArrowSet3D(), "arrowSet3DE4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x4")
      .setProperty("y","%_model._method_for_arrowSet3DE4_y()%")
      .setProperty("z","%_model._method_for_arrowSet3DE4_z()%")
      .setProperty("sizeX","E")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","showE")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();
    // A 17-point arc of radius R in the plane x = a+8*R, running over the angle c from cta1 to
    // cta2. analyticCurve3D2 is the same arc mirrored in z.
    analyticCurve3D = (Group)addElement(new ControlAnalyticCurve3D(), "analyticCurve3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("points","17")
      .setProperty("min","cta1")
      .setProperty("max","cta2")
      .setProperty("variable","c")
      .setProperty("functionx","a+8*R")
      .setProperty("functiony","R*sin(c)")
      .setProperty("functionz","R*cos(c)")
      .setProperty("lineColor","clr3")
      .setProperty("lineWidth","%_model._method_for_analyticCurve3D_lineWidth()%")
      .getObject();
    // Differs from analyticCurve3D only in the sign of functionz, its colour clr4 and its own
    // lineWidth method; at c = 0 it sits at z = -R where the first curve sits at z = R.
    analyticCurve3D2 = (Group)addElement(new ControlAnalyticCurve3D(), "analyticCurve3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("points","17")
      .setProperty("min","cta1")
      .setProperty("max","cta2")
      .setProperty("variable","c")
      .setProperty("functionx","a+8*R")
      .setProperty("functiony","R*sin(c)")
      .setProperty("functionz","-R*cos(c)")
      .setProperty("lineColor","clr4")
      .setProperty("lineWidth","%_model._method_for_analyticCurve3D2_lineWidth()%")
      .getObject();
    // A sine with wavelength 5*R starting at x = a+9*R. For example, with R = 1 it repeats every 5
    // units and starts at a+9.
    analyticCurve3D3 = (Group)addElement(new ControlAnalyticCurve3D(), "analyticCurve3D3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("points","50")
      .setProperty("min","0")
      .setProperty("max","%_model._method_for_analyticCurve3D3_max()%")
      .setProperty("variable","x")
      .setProperty("functionx","a+9*R+x")
      .setProperty("functiony","0")
      .setProperty("functionz","E0*sin(2*pi*x/(5*R))")
      .getObject();
    // Starts at x = a with sizeY and sizeZ of 0, so it runs parallel to the x axis from its start
    // point; its length and its y and z position come from model methods, its colour from clr and
    // its width from stroke.
    segment3D = (ElementSegment)addElement(new ControlElement3DSegment(), "segment3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","a")
      .setProperty("y","%_model._method_for_segment3D_y()%")
      .setProperty("z","%_model._method_for_segment3D_z()%")
      .setProperty("sizeX","%_model._method_for_segment3D_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","clr")
      .setProperty("lineWidth","stroke")
      .getObject();
    // Same shape as segment3D, coloured by clr2, with its own y, z and length methods.
    segment3D2 = (ElementSegment)addElement(new ControlElement3DSegment(), "segment3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","a")
      .setProperty("y","%_model._method_for_segment3D2_y()%")
      .setProperty("z","%_model._method_for_segment3D2_z()%")
      .setProperty("sizeX","%_model._method_for_segment3D2_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","clr2")
      .setProperty("lineWidth","stroke")
      .getObject();
    // With sizeX of 0 this segment stays in the plane x = a, spanning only y and z; unlike the
    // other two segments its width comes from a model method rather than stroke.
    segment3D3 = (ElementSegment)addElement(new ControlElement3DSegment(), "segment3D3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","a")
      .setProperty("y","%_model._method_for_segment3D3_y()%")
      .setProperty("z","%_model._method_for_segment3D3_z()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_segment3D3_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_segment3D3_sizeZ()%")
      .setProperty("lineColor","LIGHTGRAY")
      .setProperty("lineWidth","%_model._method_for_segment3D3_lineWidth()%")
      .getObject();
    // y is fixed at 0, so the circle stays in the plane y = 0, and the same size2 on all three
    // axes gives it equal extent in each direction.
    particle3D = (ElementCircle)addElement(new ControlElement3DCircle(), "particle3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_particle3D_x()%")
      .setProperty("y","0")
      .setProperty("z","%_model._method_for_particle3D_z()%")
      .setProperty("sizeX","size2")
      .setProperty("sizeY","size2")
      .setProperty("sizeZ","size2")
      .getObject();
    // The z range starts at BZ0 rather than zmin, so the field grid's bottom can differ from the
    // axes.
    vectorField3D = (VectorField)addElement(new ControlVectorField3DSimple(), "vectorField3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("minimumZ","BZ0")
      .setProperty("maximumZ","%_model._method_for_vectorField3D_maximumZ()%")
      .setProperty("xcomponent","bfx")
      .setProperty("ycomponent","bfy")
      .setProperty("zcomponent","bfz")
      .setProperty("length","%_model._method_for_vectorField3D_length()%")
      .setProperty("visible","showBF")
      .setProperty("mincolor","0,255,255,128")
      .getObject();
    // Lies at z = zmin, the floor of the plotting box.
    plane3D2 = (ElementPlane)addElement(new ControlElement3DPlane(), "plane3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("firstDirection","va")
      .setProperty("secondDirection","vc")
      .setProperty("z","zmin")
      .setProperty("lineColor","128,128,128,128")
      .setProperty("fillColor","128,128,128,128")
      .getObject();
    // GRID:0,1 stacks its children in a single column, and the panel sits south of the 3D scene in
    // the frame's border layout.
    panel = (JPanel)addElement(new ControlPanel(), "panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","GRID:0,1,0,0")
      .getObject();
    // A border layout lets the slider row take the centre and buttonsPanel the east side.
    panel2 = (JPanel)addElement(new ControlPanel(), "panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","border")
      .getObject();
    // GRID:1,0 lays the two sliders out side by side in one row.
    panel4 = (JPanel)addElement(new ControlPanel(), "panel4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel2")
      .setProperty("layout","GRID:1,0,0,0")
      .getObject();
    // B is limited to the range -2 to 2 here. Its drag action runs model code on every move.
    sliderB = (JSliderDouble)addElement(new ControlSlider(), "sliderB")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel4")
      .setProperty("variable","B")
      .setProperty("minimum","-2.0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.sliderB.format","\"Bz=0.00\""))
      .setProperty("dragaction","_model._method_for_sliderB_dragaction()")
      .getObject();
    // The range comes from two model methods, so unlike sliderB its limits can change with the
    // model, and reset does not restore them. Dragging runs a model method, as with sliderB.
    slideromega = (JSliderDouble)addElement(new ControlSlider(), "slideromega")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel4")
      .setProperty("variable","omega")
      .setProperty("minimum","%_model._method_for_slideromega_minimum()%")
      .setProperty("maximum","%_model._method_for_slideromega_maximum()%")
      .setProperty("format",_simulation.translateString("View.slideromega.format","\"omega=0.00\""))
      .setProperty("dragaction","_model._method_for_slideromega_dragaction()")
      .getObject();
    // Sits east of the sliders and lays out its children left to right: the label, the two check
    // boxes and panel3.
    buttonsPanel = (JPanel)addElement(new ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel2")
      .setProperty("layout","HBOX")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    label = (JLabel)addElement(new ControlLabel(), "label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.label.text","\"Show\""))
      .getObject();
    // Ticking it sets showBF, the same variable that controls vectorField3D's visibility.
    checkBoxBfield = (JCheckBox)addElement(new ControlCheckBox(), "checkBoxBfield")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","showBF")
      .setProperty("text",_simulation.translateString("View.checkBoxBfield.text","\"Bfield\""))
      .getObject();
    // Despite its name this box is bound to showE, the visible property of all four arrow sets, so
    // one tick shows or hides them together.
    checkBoxBfield2 = (JCheckBox)addElement(new ControlCheckBox(), "checkBoxBfield2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","showE")
      .setProperty("text",_simulation.translateString("View.checkBoxBfield2.text","\"Efield\""))
      .getObject();
    // Groups the reset, play or pause, and step buttons in one row at the right end of
    // buttonsPanel.
    panel3 = (JPanel)addElement(new ControlPanel(), "panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // Runs a model method on click; the image path goes through translateString, so it can be
    // replaced through translation like the texts.
    resetButton = (JButton)addElement(new ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Bound to _isPaused, which propagateValues refreshes from the simulation on every pass.
    playPauseButton = (JButton)addElement(new ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Its enabled state comes from a model method, so whether step can be pressed follows the
    // model.
    buttonstep = (JButton)addElement(new ControlButton(), "buttonstep")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("text",_simulation.translateString("View.buttonstep.text","\"step\""))
      .setProperty("enabled","%_model._method_for_buttonstep_enabled()%")
      .setProperty("action","_model._method_for_buttonstep_action()")
      .getObject();
  }

  /**
   * Restores only the properties set to constants. Properties bound to model variables are
   * refreshed by later updates. Every block flag is cleared before super.reset, so the next
   * propagation writes all values again.
   */
  public void reset() {
    // Only title and visible are restored; the frame's size and location from createControl are
    // not set again here.
    getElement("drawingFrame")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("visible","true")
;
    // Reapplies the same camera and decoration constants used in createControl, so a camera moved
    // since then returns to its starting view.
    getElement("drawingPanel3D")
      .setProperty("cameraAzimuth","-0.8199999999999982")
      .setProperty("cameraAltitude","0.5353159633073333")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("decorationType","AXES")
      .setProperty("background","LIGHTGRAY")
;
    // Directions and line width are left out because they are bound to va, vb and stroke, which
    // later updates refresh.
    getElement("plane3D")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","null")
;
    // For each arrow set only the fixed size and colours are restored; positions, counts and
    // computed sizes stay with the model.
    getElement("arrowSet3DE1")
      .setProperty("sizeX","0")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
;
    getElement("arrowSet3DE2")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
;
    getElement("arrowSet3DE3")
      .setProperty("sizeX","0")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
;
    getElement("arrowSet3DE4")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
;
    // The formulas are reset as constants, but min and max are left alone because they are bound
    // to cta1 and cta2; the colour and width are bound as well.
    getElement("analyticCurve3D")
      .setProperty("points","17")
      .setProperty("variable","c")
      .setProperty("functionx","a+8*R")
      .setProperty("functiony","R*sin(c)")
      .setProperty("functionz","R*cos(c)")
;
    getElement("analyticCurve3D2")
      .setProperty("points","17")
      .setProperty("variable","c")
      .setProperty("functionx","a+8*R")
      .setProperty("functiony","R*sin(c)")
      .setProperty("functionz","-R*cos(c)")
;
    // min is the constant 0 and is restored; max comes from a model method and is not.
    getElement("analyticCurve3D3")
      .setProperty("points","50")
      .setProperty("min","0")
      .setProperty("variable","x")
      .setProperty("functionx","a+9*R+x")
      .setProperty("functiony","0")
      .setProperty("functionz","E0*sin(2*pi*x/(5*R))")
;
    // Only the fixed zero sizes return here; colour, width, start point and computed lengths stay
    // bound.
    getElement("segment3D")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
;
    getElement("segment3D2")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
;
    getElement("segment3D3")
      .setProperty("sizeX","0")
      .setProperty("lineColor","LIGHTGRAY")
;
    // Only y is a constant here; x and z come from model methods and the sizes from size2.
    getElement("particle3D")
      .setProperty("y","0")
;
    // Only the constant minimum colour is restored; the bounds, the component grids, the length
    // and visibility stay bound to the model.
    getElement("vectorField3D")
      .setProperty("mincolor","0,255,255,128")
;
    getElement("plane3D2")
      .setProperty("lineColor","128,128,128,128")
      .setProperty("fillColor","128,128,128,128")
;
    // No property is set for the four layout panels; their layouts, parents and positions from
    // createControl are left as they are.
    getElement("panel")
;
    getElement("panel2")
;
    getElement("panel4")
;
    // sliderB's limits are constants and are restored here, together with its format text.
    getElement("sliderB")
      .setProperty("minimum","-2.0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.sliderB.format","\"Bz=0.00\""))
;
    // slideromega's limits come from the model, so only its format text is set.
    getElement("slideromega")
      .setProperty("format",_simulation.translateString("View.slideromega.format","\"omega=0.00\""))
;
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED")
;
    getElement("label")
      .setProperty("text",_simulation.translateString("View.label.text","\"Show\""))
;
    // The check boxes get their texts back; their bound variables showBF and showE are left to the
    // next update.
    getElement("checkBoxBfield")
      .setProperty("text",_simulation.translateString("View.checkBoxBfield.text","\"Bfield\""))
;
    getElement("checkBoxBfield2")
      .setProperty("text",_simulation.translateString("View.checkBoxBfield2.text","\"Efield\""))
;
    getElement("panel3")
;
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
;
    // Only the two images are restored; the bound _isPaused and the two actions are left
    // untouched.
    getElement("playPauseButton")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
;
    // The step text is restored, while enabled stays with its model method.
    getElement("buttonstep")
      .setProperty("text",_simulation.translateString("View.buttonstep.text","\"step\""))
;
    // The order of these lines does not matter, but the list has to hold every flag: one left out
    // would keep its name blocked through a reset.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __zmin_canBeChanged__ = true;
    __zmax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __black_canBeChanged__ = true;
    __gray_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __clr2_canBeChanged__ = true;
    __clr3_canBeChanged__ = true;
    __clr4_canBeChanged__ = true;
    __clabel_canBeChanged__ = true;
    __pi2_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __va_canBeChanged__ = true;
    __vb_canBeChanged__ = true;
    __vc_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __b2_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __x4_canBeChanged__ = true;
    __y4_canBeChanged__ = true;
    __sign_canBeChanged__ = true;
    __Is_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __x1s_canBeChanged__ = true;
    __y1s_canBeChanged__ = true;
    __z1s_canBeChanged__ = true;
    __x2s_canBeChanged__ = true;
    __y2s_canBeChanged__ = true;
    __z2s_canBeChanged__ = true;
    __x3s_canBeChanged__ = true;
    __y3s_canBeChanged__ = true;
    __z3s_canBeChanged__ = true;
    __x4s_canBeChanged__ = true;
    __y4s_canBeChanged__ = true;
    __z4s_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __E0_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __flux_canBeChanged__ = true;
    __c2_canBeChanged__ = true;
    __sc2_canBeChanged__ = true;
    __showE_canBeChanged__ = true;
    __showEF_canBeChanged__ = true;
    __showBF_canBeChanged__ = true;
    __l_current_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __cta1_canBeChanged__ = true;
    __cta2_canBeChanged__ = true;
    __sign2_canBeChanged__ = true;
    __bfx_canBeChanged__ = true;
    __bfy_canBeChanged__ = true;
    __bfz_canBeChanged__ = true;
    __BZ0_canBeChanged__ = true;
    // Runs last, after the view-specific defaults and flags have been restored.
    super.reset();
  }

}
