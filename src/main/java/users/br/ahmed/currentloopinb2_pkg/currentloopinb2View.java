/*
 * Connects the fields of a currentloopinb2 model to a Swing frame. The frame holds a 3D drawing
 * panel with four circle sets, a plane and four arrow sets, plus two checkbox items, reset and
 * play/pause buttons and three sliders. The constructor links model and view, resets the model,
 * builds the elements on the event dispatch thread and registers one listener per bound variable.
 * Values go from model to view in propagateValues(), which skips any variable whose flag
 * blockVariable() has cleared. Values go from view to model in read(String), which copies one
 * variable and sets its flag again. reset() reapplies the constant element properties and sets
 * every flag before calling the superclass reset.
 */
package users.br.ahmed.currentloopinb2_pkg;

/**
 * currentloopinb2View is the view class for the Ejs model.
 */
class currentloopinb2View extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * The simulation that created this view; the constructor assigns it before anything else and it
   * is used for translated strings and the play or pause state.
   */
  private currentloopinb2Simulation _simulation = null;
  /**
   * The model obtained from the simulation; every bound variable in read() and propagateValues()
   * is a field of this object.
   */
  private currentloopinb2 _model = null;
  /**
   * Set by createControl() from the element named "drawingFrame", the visible top frame. The
   * hidden frame added just before it is kept in no field. Its onExit property names the model's
   * _onExit() method, and all other elements hang below it.
   */
  public java.awt.Component drawingFrame;
  /**
   * The 3D panel at the centre of drawingFrame. Its axis bounds are bound to xmin, xmax, ymin,
   * ymax, zmin and zmax, so changing those model fields moves the bounds on the next
   * propagateValues(). Every 3D element below uses it as parent.
   */
  public org.opensourcephysics.display3d.core.DrawingPanel3D drawingPanel3D;
  /**
   * Circle set with n elements placed by x1s, y1s and z1s. It is drawn in colour clr, with size
   * used on all three axes.
   */
  public org.opensourcephysics.display3d.core.Group particleSet3D;
  /**
   * Cyan plane without fill, spanned by the direction arrays va and vb, with a line width that
   * follows stroke. Because read() fills va and vb in place, their model references do not change.
   */
  public org.opensourcephysics.display3d.core.ElementPlane plane3D;
  /**
   * Second circle set, with x from x2, y from y2s and z from z2s. Count, size and colour match
   * particleSet3D.
   */
  public org.opensourcephysics.display3d.core.Group particleSet3D2;
  /**
   * Third circle set, placed by x3s, y3s and z3s, with the same count, size and colour as the
   * others.
   */
  public org.opensourcephysics.display3d.core.Group particleSet3D3;
  /**
   * Fourth circle set, placed by x4, y4s and z4s. The arrow sets arrowSet3D4 and arrowSet3D42
   * start at these same positions.
   */
  public org.opensourcephysics.display3d.core.Group particleSet3D4;
  /**
   * Dark red arrows starting at the particleSet3D2 positions, with zero x and z size and a y size
   * of a2. They are shown only while showF is true.
   */
  public org.opensourcephysics.display3d.core.Group arrowSet3D2;
  /**
   * Dark red arrows starting at the particleSet3D4 positions. Their y size comes from the model
   * method _method_for_arrowSet3D4_sizeY(), and they share the showF visibility with arrowSet3D2.
   */
  public org.opensourcephysics.display3d.core.Group arrowSet3D4;
  /**
   * Pink arrows starting at the particleSet3D2 positions. Their y and z sizes come from two model
   * methods, and their visibility follows showV.
   */
  public org.opensourcephysics.display3d.core.Group arrowSet3D22;
  /**
   * Pink arrows starting at the particleSet3D4 positions, the showV counterpart of arrowSet3D4.
   * Their y and z sizes also come from model methods.
   */
  public org.opensourcephysics.display3d.core.Group arrowSet3D42;
  /**
   * Dark grey panel on the south side of drawingFrame. Its one-column grid stacks buttonsPanel and
   * panel2 in the order they are added.
   */
  public javax.swing.JPanel panel;
  /**
   * Horizontal box with a lowered etched border, holding the two checkbox items followed by
   * panel3.
   */
  public javax.swing.JPanel buttonsPanel;
  /**
   * Checkbox item bound to the boolean Is. Its label is taken from l_current, and selecting it
   * calls the model's _method_for_checkBoxMenuItemsign_action().
   */
  public javax.swing.JCheckBoxMenuItem checkBoxMenuItemsign;
  /**
   * Checkbox item bound to showF, so its tick and the visibility of arrowSet3D2 and arrowSet3D4
   * share one variable.
   */
  public javax.swing.JCheckBoxMenuItem checkBoxMenuItemshowF;
  /**
   * Holds the reset and play/pause buttons side by side inside buttonsPanel.
   */
  public javax.swing.JPanel panel3;
  /**
   * Image button that calls the model's _method_for_resetButton_action(). Its image path and size
   * go through translateString like the texts.
   */
  public javax.swing.JButton resetButton;
  /**
   * Two-state button bound to _isPaused, which propagateValues() sends from the simulation on
   * every call. The on state uses the play image with actionOn; the off state uses the pause image
   * with actionOff.
   */
  public javax.swing.JButton playPauseButton;
  /**
   * Border-layout panel below buttonsPanel whose only child is panel4 in its centre.
   */
  public javax.swing.JPanel panel2;
  /**
   * Single-row grid holding the three sliders in the order slidercta, sliderB, sliderI.
   */
  public javax.swing.JPanel panel4;
  /**
   * Slider for cta from 0 up to the current value of pi, because its maximum is bound to that
   * variable. Whether it is enabled is decided by _method_for_slidercta_enabled(), and dragging
   * calls _method_for_slidercta_dragaction().
   */
  public org.colos.ejs.library.control.swing.JSliderDouble slidercta;
  /**
   * Slider for B over the fixed range -2 to 2, labelled with a Bz format. Dragging calls
   * _method_for_sliderB_dragaction().
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderB;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderI;

  /**
   * One flag per bound model variable. A false flag stops propagateValues() from pushing that
   * model value into the view; blockVariable() clears it, and read() or reset() sets it back to
   * true.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __zmin_canBeChanged__ = true;
  private boolean __zmax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __blue_canBeChanged__ = true;
  private boolean __green_canBeChanged__ = true;
  private boolean __clr_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __va_canBeChanged__ = true;
  private boolean __vb_canBeChanged__ = true;
  /**
   * Blocking n keeps the element count of all eight circle and arrow sets at the view's current
   * value, even if the model changes n.
   */
  private boolean __n_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __vy1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __y3_canBeChanged__ = true;
  private boolean __vy3_canBeChanged__ = true;
  private boolean __x4_canBeChanged__ = true;
  private boolean __y4_canBeChanged__ = true;
  private boolean __vx4_canBeChanged__ = true;
  private boolean __sign_canBeChanged__ = true;
  /**
   * Guards Is, separately from sign and from I. Names are matched exactly, so each of these has
   * its own flag.
   */
  private boolean __Is_canBeChanged__ = true;
  private boolean __cta_canBeChanged__ = true;
  private boolean __sc_canBeChanged__ = true;
  private boolean __cs_canBeChanged__ = true;
  private boolean __x1s_canBeChanged__ = true;
  private boolean __y1s_canBeChanged__ = true;
  private boolean __z1s_canBeChanged__ = true;
  private boolean __x2s_canBeChanged__ = true;
  private boolean __y2s_canBeChanged__ = true;
  private boolean __z2s_canBeChanged__ = true;
  private boolean __x3s_canBeChanged__ = true;
  private boolean __y3s_canBeChanged__ = true;
  private boolean __z3s_canBeChanged__ = true;
  private boolean __x4s_canBeChanged__ = true;
  private boolean __y4s_canBeChanged__ = true;
  private boolean __z4s_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  /**
   * Guards B, which is a different variable from the lower-case b. Blocking one leaves the other
   * flowing.
   */
  private boolean __B_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __Inertia_canBeChanged__ = true;
  private boolean __a2_canBeChanged__ = true;
  /**
   * Blocking showF holds both the tick of checkBoxMenuItemshowF and the visibility of the dark red
   * arrows at their view values.
   */
  private boolean __showF_canBeChanged__ = true;
  /**
   * Guards showV, which drives the pink arrow sets. No element built in createControl() edits it.
   */
  private boolean __showV_canBeChanged__ = true;
  private boolean __l_current_canBeChanged__ = true;


  /**
   * The simulation, reference string and frame go to the superclass; only the simulation is kept
   * here. The steps that follow run in a fixed order that later steps rely on.
   */
  public currentloopinb2View(currentloopinb2Simulation simulation, String _ref, java.awt.Frame _frame) {
    super(simulation,_ref,_frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is a currentloopinb2; any other model type fails
    // here with a ClassCastException.
    _model = (currentloopinb2) simulation.getModel();
    // The model gets a back reference to this view before the model is reset, so model code run
    // during the reset can reach the view.
    _model._view = this;
    // Registers the simulation and the model under the names "_simulation" and "_model". The
    // action, onExit and method strings in createControl() begin with "_model.".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and the first update(), so the initial values pushed
    // to the view come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Model updates are held off while the view is being built, so control callbacks fired during
    // construction do not drive the simulation; they are turned back on once the controls exist.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the "jnlp.codebase" system property. When the property is absent
      // or not a valid URL the exception is swallowed and no user codebase is set.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    // This first update runs before any element exists and while model updates are still off.
    update();

    // Swing components must be created on the event dispatch thread. When already on it, the
    // controls are built directly; otherwise the constructor blocks in invokeAndWait until they
    // exist.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // Any exception thrown by createControl() arrives wrapped in InvocationTargetException. Both
      // that and an interrupt are only printed, and construction continues.
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
    } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
    } catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }

    // Runs only after createControl(), because the menu entries refer to the elements added there.
    addElementsMenuEntries();
    // A second update() now that the controls exist, so they show the current model values before
    // model updates are turned back on.
    update();
    setUpdateSimulation(true);
    // Each listener applies a change of the named variable. They are registered after
    // construction, so the initial setup does not trigger them.
    addListener("range","apply(\"range\")");
    // Each name registered here also has a read() branch, a flag and a propagateValues() line, all
    // in the same order. A new variable needs an entry in each of these lists.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("blue","apply(\"blue\")");
    addListener("green","apply(\"green\")");
    addListener("clr","apply(\"clr\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("va","apply(\"va\")");
    addListener("vb","apply(\"vb\")");
    addListener("n","apply(\"n\")");
    addListener("v0","apply(\"v0\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("vy1","apply(\"vy1\")");
    addListener("x2","apply(\"x2\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("y2","apply(\"y2\")");
    addListener("x3","apply(\"x3\")");
    addListener("y3","apply(\"y3\")");
    addListener("vy3","apply(\"vy3\")");
    addListener("x4","apply(\"x4\")");
    addListener("y4","apply(\"y4\")");
    addListener("vx4","apply(\"vx4\")");
    addListener("sign","apply(\"sign\")");
    addListener("Is","apply(\"Is\")");
    addListener("cta","apply(\"cta\")");
    addListener("sc","apply(\"sc\")");
    addListener("cs","apply(\"cs\")");
    addListener("x1s","apply(\"x1s\")");
    addListener("y1s","apply(\"y1s\")");
    addListener("z1s","apply(\"z1s\")");
    addListener("x2s","apply(\"x2s\")");
    addListener("y2s","apply(\"y2s\")");
    addListener("z2s","apply(\"z2s\")");
    addListener("x3s","apply(\"x3s\")");
    addListener("y3s","apply(\"y3s\")");
    addListener("z3s","apply(\"z3s\")");
    addListener("x4s","apply(\"x4s\")");
    addListener("y4s","apply(\"y4s\")");
    addListener("z4s","apply(\"z4s\")");
    addListener("I","apply(\"I\")");
    addListener("L","apply(\"L\")");
    addListener("B","apply(\"B\")");
    addListener("omega","apply(\"omega\")");
    addListener("Inertia","apply(\"Inertia\")");
    addListener("a2","apply(\"a2\")");
    addListener("showF","apply(\"showF\")");
    addListener("showV","apply(\"showV\")");
    addListener("l_current","apply(\"l_current\")");
  }



  /**
   * The no-argument form does nothing; reading is done per variable through read(String).
   */
  public void read() { }

  /**
   * Copies one named variable from the view into the model and re-enables its propagation flag. A
   * name that matches no branch changes nothing. Each name is compared with every branch, so each
   * call checks all of them.
   */
  public void read(String _variable) {
    // getDouble converts the named view value to a double. The flag is set back to true only after
    // the model field holds the new value.
    if("range".equals(_variable)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("zmin".equals(_variable)) {
      _model.zmin = getDouble("zmin");
      __zmin_canBeChanged__ = true;
    }
    if("zmax".equals(_variable)) {
      _model.zmax = getDouble("zmax");
      __zmax_canBeChanged__ = true;
    }
    // t and dt are plain doubles. Reading t from the view overwrites the model's time with
    // whatever the view holds.
    if("t".equals(_variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_variable)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_variable)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    // pi is a model variable, not a constant. It is also the maximum of slidercta, so a different
    // pi changes that slider's range on the next propagation.
    if("pi".equals(_variable)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("blue".equals(_variable)) {
      // Colour-like variables are read as plain objects and stored without any type check.
      _model.blue = getObject("blue");
      __blue_canBeChanged__ = true;
    }
    if("green".equals(_variable)) {
      _model.green = getObject("green");
      __green_canBeChanged__ = true;
    }
    if("clr".equals(_variable)) {
      _model.clr = getObject("clr");
      __clr_canBeChanged__ = true;
    }
    // a and b are scalar doubles, separate from the arrays va and vb that carry the plane's
    // directions.
    if("a".equals(_variable)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("b".equals(_variable)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if("va".equals(_variable)) {
      // The value is copied element by element into the existing model array rather than replacing
      // the reference, so anything holding that array, such as the plane element bound to "va",
      // sees the new numbers.
      double[] values = (double[])getValue("va").getObject();
      int len = values.length;
      // Copies at most the model array's current length, so a longer incoming array is truncated
      // and a shorter one leaves the remaining model elements unchanged; the model array keeps its
      // identity and size.
      if(len>_model.va.length) len = _model.va.length;
      for(int i=0;i<len;i++) _model.va[i] = values[i];
      __va_canBeChanged__ = true;
    }
    // vb gets the same in-place copy as va. For example, with a model array of length 3, an
    // incoming array of length 5 copies indices 0 to 2. An incoming array of length 2 copies
    // indices 0 and 1 and leaves index 2 as it was.
    if("vb".equals(_variable)) {
      double[] values = (double[])getValue("vb").getObject();
      int len = values.length;
      if(len>_model.vb.length) len = _model.vb.length;
      for(int i=0;i<len;i++) _model.vb[i] = values[i];
      __vb_canBeChanged__ = true;
    }
    if("n".equals(_variable)) {
      // "n" is read as an int and sets the element count of every circle and arrow set bound to
      // it; it does not resize the coordinate arrays.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("v0".equals(_variable)) {
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    // x1 is read as a double, while the first circle set takes its x positions from x1s.
    if("x1".equals(_variable)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_variable)) {
      // Same truncating element-wise copy as for "va": extra incoming values are dropped and
      // missing ones leave the old model values in place.
      double[] values = (double[])getValue("y1").getObject();
      int len = values.length;
      if(len>_model.y1.length) len = _model.y1.length;
      for(int i=0;i<len;i++) _model.y1[i] = values[i];
      __y1_canBeChanged__ = true;
    }
    if("vy1".equals(_variable)) {
      _model.vy1 = getDouble("vy1");
      __vy1_canBeChanged__ = true;
    }
    // x2 is an array giving the x positions of particleSet3D2, arrowSet3D2 and arrowSet3D22. A
    // view value that is not a double[] fails at the cast; a null one fails at values.length.
    if("x2".equals(_variable)) {
      double[] values = (double[])getValue("x2").getObject();
      int len = values.length;
      if(len>_model.x2.length) len = _model.x2.length;
      for(int i=0;i<len;i++) _model.x2[i] = values[i];
      __x2_canBeChanged__ = true;
    }
    if("vx2".equals(_variable)) {
      _model.vx2 = getDouble("vx2");
      __vx2_canBeChanged__ = true;
    }
    // y2 is a double; the second set's y positions come from y2s instead.
    if("y2".equals(_variable)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("x3".equals(_variable)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if("y3".equals(_variable)) {
      double[] values = (double[])getValue("y3").getObject();
      int len = values.length;
      if(len>_model.y3.length) len = _model.y3.length;
      for(int i=0;i<len;i++) _model.y3[i] = values[i];
      __y3_canBeChanged__ = true;
    }
    if("vy3".equals(_variable)) {
      _model.vy3 = getDouble("vy3");
      __vy3_canBeChanged__ = true;
    }
    // x4 supplies the x positions of particleSet3D4, arrowSet3D4 and arrowSet3D42, copied in place
    // like the other arrays.
    if("x4".equals(_variable)) {
      double[] values = (double[])getValue("x4").getObject();
      int len = values.length;
      if(len>_model.x4.length) len = _model.x4.length;
      for(int i=0;i<len;i++) _model.x4[i] = values[i];
      __x4_canBeChanged__ = true;
    }
    if("y4".equals(_variable)) {
      _model.y4 = getDouble("y4");
      __y4_canBeChanged__ = true;
    }
    if("vx4".equals(_variable)) {
      _model.vx4 = getDouble("vx4");
      __vx4_canBeChanged__ = true;
    }
    // sign is a double with its own flag, separate from Is, the boolean bound to the sign
    // checkbox.
    if("sign".equals(_variable)) {
      _model.sign = getDouble("sign");
      __sign_canBeChanged__ = true;
    }
    if("Is".equals(_variable)) {
      // "Is" is a boolean and is bound to the sign checkbox menu item.
      _model.Is = getBoolean("Is");
      __Is_canBeChanged__ = true;
    }
    // cta is the value slidercta is bound to, so it lies within 0 and pi whenever it comes from
    // that slider.
    if("cta".equals(_variable)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if("sc".equals(_variable)) {
      _model.sc = getDouble("sc");
      __sc_canBeChanged__ = true;
    }
    if("cs".equals(_variable)) {
      _model.cs = getDouble("cs");
      __cs_canBeChanged__ = true;
    }
    // x1s is a scalar double, while y1s and z1s below are arrays copied in place.
    if("x1s".equals(_variable)) {
      _model.x1s = getDouble("x1s");
      __x1s_canBeChanged__ = true;
    }
    if("y1s".equals(_variable)) {
      double[] values = (double[])getValue("y1s").getObject();
      int len = values.length;
      if(len>_model.y1s.length) len = _model.y1s.length;
      for(int i=0;i<len;i++) _model.y1s[i] = values[i];
      __y1s_canBeChanged__ = true;
    }
    if("z1s".equals(_variable)) {
      double[] values = (double[])getValue("z1s").getObject();
      int len = values.length;
      if(len>_model.z1s.length) len = _model.z1s.length;
      for(int i=0;i<len;i++) _model.z1s[i] = values[i];
      __z1s_canBeChanged__ = true;
    }
    if("x2s".equals(_variable)) {
      double[] values = (double[])getValue("x2s").getObject();
      int len = values.length;
      if(len>_model.x2s.length) len = _model.x2s.length;
      for(int i=0;i<len;i++) _model.x2s[i] = values[i];
      __x2s_canBeChanged__ = true;
    }
    // y2s and z2s are doubles. They are the y and z properties of particleSet3D2, arrowSet3D2 and
    // arrowSet3D22.
    if("y2s".equals(_variable)) {
      _model.y2s = getDouble("y2s");
      __y2s_canBeChanged__ = true;
    }
    if("z2s".equals(_variable)) {
      _model.z2s = getDouble("z2s");
      __z2s_canBeChanged__ = true;
    }
    if("x3s".equals(_variable)) {
      _model.x3s = getDouble("x3s");
      __x3s_canBeChanged__ = true;
    }
    if("y3s".equals(_variable)) {
      double[] values = (double[])getValue("y3s").getObject();
      int len = values.length;
      if(len>_model.y3s.length) len = _model.y3s.length;
      for(int i=0;i<len;i++) _model.y3s[i] = values[i];
      __y3s_canBeChanged__ = true;
    }
    if("z3s".equals(_variable)) {
      double[] values = (double[])getValue("z3s").getObject();
      int len = values.length;
      if(len>_model.z3s.length) len = _model.z3s.length;
      for(int i=0;i<len;i++) _model.z3s[i] = values[i];
      __z3s_canBeChanged__ = true;
    }
    if("x4s".equals(_variable)) {
      double[] values = (double[])getValue("x4s").getObject();
      int len = values.length;
      if(len>_model.x4s.length) len = _model.x4s.length;
      for(int i=0;i<len;i++) _model.x4s[i] = values[i];
      __x4s_canBeChanged__ = true;
    }
    // y4s and z4s are doubles giving the y and z of the fourth circle set and of arrowSet3D4 and
    // arrowSet3D42.
    if("y4s".equals(_variable)) {
      _model.y4s = getDouble("y4s");
      __y4s_canBeChanged__ = true;
    }
    if("z4s".equals(_variable)) {
      _model.z4s = getDouble("z4s");
      __z4s_canBeChanged__ = true;
    }
    if("I".equals(_variable)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if("L".equals(_variable)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    // B is the value sliderB is bound to, within -2 and 2 when set there. It is distinct from the
    // lower-case b because names are matched exactly.
    if("B".equals(_variable)) {
      _model.B = getDouble("B");
      __B_canBeChanged__ = true;
    }
    if("omega".equals(_variable)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if("Inertia".equals(_variable)) {
      _model.Inertia = getDouble("Inertia");
      __Inertia_canBeChanged__ = true;
    }
    // a2 is the y size of every arrow in arrowSet3D2.
    if("a2".equals(_variable)) {
      _model.a2 = getDouble("a2");
      __a2_canBeChanged__ = true;
    }
    // showF is both the tick of checkBoxMenuItemshowF and the visibility of arrowSet3D2 and
    // arrowSet3D4.
    if("showF".equals(_variable)) {
      _model.showF = getBoolean("showF");
      __showF_canBeChanged__ = true;
    }
    // showV controls the visibility of arrowSet3D22 and arrowSet3D42.
    if("showV".equals(_variable)) {
      _model.showV = getBoolean("showV");
      __showV_canBeChanged__ = true;
    }
    if("l_current".equals(_variable)) {
      // The label string is also used as the text of the sign checkbox menu item.
      _model.l_current = getString("l_current");
      __l_current_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. The play and pause state is always sent; every other
   * variable is sent only while its flag is true, so a blocked variable keeps whatever value the
   * view holds.
   */
  public void propagateValues() {
    { setValue("_isPlaying",_simulation.isPlaying()); }
    { setValue("_isPaused",_simulation.isPaused()); }
    // Arrays are passed as the model arrays themselves; see read(), which copies into them rather
    // than replacing them.
    if(__range_canBeChanged__) setValue("range",_model.range);
    // The six axis bounds become drawingPanel3D's minimum and maximum along x, y and z.
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if(__zmin_canBeChanged__) setValue("zmin",_model.zmin);
    if(__zmax_canBeChanged__) setValue("zmax",_model.zmax);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__size_canBeChanged__) setValue("size",_model.size);
    if(__size2_canBeChanged__) setValue("size2",_model.size2);
    if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
    // pi also goes to slidercta as its maximum.
    if(__pi_canBeChanged__) setValue("pi",_model.pi);
    if(__blue_canBeChanged__) setValue("blue",_model.blue);
    if(__green_canBeChanged__) setValue("green",_model.green);
    // clr sets both the line and the fill colour of all four circle sets.
    if(__clr_canBeChanged__) setValue("clr",_model.clr);
    if(__a_canBeChanged__) setValue("a",_model.a);
    if(__b_canBeChanged__) setValue("b",_model.b);
    if(__va_canBeChanged__) setValue("va",_model.va);
    if(__vb_canBeChanged__) setValue("vb",_model.vb);
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__v0_canBeChanged__) setValue("v0",_model.v0);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__vy1_canBeChanged__) setValue("vy1",_model.vy1);
    if(__x2_canBeChanged__) setValue("x2",_model.x2);
    if(__vx2_canBeChanged__) setValue("vx2",_model.vx2);
    if(__y2_canBeChanged__) setValue("y2",_model.y2);
    if(__x3_canBeChanged__) setValue("x3",_model.x3);
    if(__y3_canBeChanged__) setValue("y3",_model.y3);
    if(__vy3_canBeChanged__) setValue("vy3",_model.vy3);
    if(__x4_canBeChanged__) setValue("x4",_model.x4);
    if(__y4_canBeChanged__) setValue("y4",_model.y4);
    if(__vx4_canBeChanged__) setValue("vx4",_model.vx4);
    if(__sign_canBeChanged__) setValue("sign",_model.sign);
    // Is sets the tick of checkBoxMenuItemsign.
    if(__Is_canBeChanged__) setValue("Is",_model.Is);
    // cta sets the position of slidercta.
    if(__cta_canBeChanged__) setValue("cta",_model.cta);
    if(__sc_canBeChanged__) setValue("sc",_model.sc);
    if(__cs_canBeChanged__) setValue("cs",_model.cs);
    if(__x1s_canBeChanged__) setValue("x1s",_model.x1s);
    if(__y1s_canBeChanged__) setValue("y1s",_model.y1s);
    if(__z1s_canBeChanged__) setValue("z1s",_model.z1s);
    if(__x2s_canBeChanged__) setValue("x2s",_model.x2s);
    if(__y2s_canBeChanged__) setValue("y2s",_model.y2s);
    if(__z2s_canBeChanged__) setValue("z2s",_model.z2s);
    if(__x3s_canBeChanged__) setValue("x3s",_model.x3s);
    if(__y3s_canBeChanged__) setValue("y3s",_model.y3s);
    if(__z3s_canBeChanged__) setValue("z3s",_model.z3s);
    if(__x4s_canBeChanged__) setValue("x4s",_model.x4s);
    if(__y4s_canBeChanged__) setValue("y4s",_model.y4s);
    if(__z4s_canBeChanged__) setValue("z4s",_model.z4s);
    if(__I_canBeChanged__) setValue("I",_model.I);
    if(__L_canBeChanged__) setValue("L",_model.L);
    if(__B_canBeChanged__) setValue("B",_model.B);
    if(__omega_canBeChanged__) setValue("omega",_model.omega);
    if(__Inertia_canBeChanged__) setValue("Inertia",_model.Inertia);
    if(__a2_canBeChanged__) setValue("a2",_model.a2);
    // showF and showV drive arrow visibility; showF also sets the tick of checkBoxMenuItemshowF.
    if(__showF_canBeChanged__) setValue("showF",_model.showF);
    if(__showV_canBeChanged__) setValue("showV",_model.showV);
    if(__l_current_canBeChanged__) setValue("l_current",_model.l_current);
  }

  /**
   * Stops propagateValues() from overwriting the named variable in the view until read() or
   * reset() clears the block. Unknown names are ignored.
   */
  public void blockVariable(String _variable) {
    // Each test runs whether or not an earlier one matched. A null name clears nothing, because
    // equals is called on the literal and returns false for null.
    if("range".equals(_variable)) __range_canBeChanged__ = false;
    if("xmin".equals(_variable)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_variable)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_variable)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_variable)) __ymax_canBeChanged__ = false;
    if("zmin".equals(_variable)) __zmin_canBeChanged__ = false;
    if("zmax".equals(_variable)) __zmax_canBeChanged__ = false;
    if("t".equals(_variable)) __t_canBeChanged__ = false;
    if("dt".equals(_variable)) __dt_canBeChanged__ = false;
    if("size".equals(_variable)) __size_canBeChanged__ = false;
    if("size2".equals(_variable)) __size2_canBeChanged__ = false;
    if("stroke".equals(_variable)) __stroke_canBeChanged__ = false;
    if("pi".equals(_variable)) __pi_canBeChanged__ = false;
    if("blue".equals(_variable)) __blue_canBeChanged__ = false;
    if("green".equals(_variable)) __green_canBeChanged__ = false;
    if("clr".equals(_variable)) __clr_canBeChanged__ = false;
    // Matching is exact and case-sensitive, so blocking "a" leaves "a2" and "va" flowing.
    if("a".equals(_variable)) __a_canBeChanged__ = false;
    if("b".equals(_variable)) __b_canBeChanged__ = false;
    if("va".equals(_variable)) __va_canBeChanged__ = false;
    if("vb".equals(_variable)) __vb_canBeChanged__ = false;
    if("n".equals(_variable)) __n_canBeChanged__ = false;
    if("v0".equals(_variable)) __v0_canBeChanged__ = false;
    if("x1".equals(_variable)) __x1_canBeChanged__ = false;
    if("y1".equals(_variable)) __y1_canBeChanged__ = false;
    if("vy1".equals(_variable)) __vy1_canBeChanged__ = false;
    if("x2".equals(_variable)) __x2_canBeChanged__ = false;
    if("vx2".equals(_variable)) __vx2_canBeChanged__ = false;
    if("y2".equals(_variable)) __y2_canBeChanged__ = false;
    if("x3".equals(_variable)) __x3_canBeChanged__ = false;
    if("y3".equals(_variable)) __y3_canBeChanged__ = false;
    if("vy3".equals(_variable)) __vy3_canBeChanged__ = false;
    if("x4".equals(_variable)) __x4_canBeChanged__ = false;
    if("y4".equals(_variable)) __y4_canBeChanged__ = false;
    if("vx4".equals(_variable)) __vx4_canBeChanged__ = false;
    // sign and Is have separate flags, so blocking one does not hold back the other.
    if("sign".equals(_variable)) __sign_canBeChanged__ = false;
    if("Is".equals(_variable)) __Is_canBeChanged__ = false;
    if("cta".equals(_variable)) __cta_canBeChanged__ = false;
    if("sc".equals(_variable)) __sc_canBeChanged__ = false;
    if("cs".equals(_variable)) __cs_canBeChanged__ = false;
    if("x1s".equals(_variable)) __x1s_canBeChanged__ = false;
    if("y1s".equals(_variable)) __y1s_canBeChanged__ = false;
    if("z1s".equals(_variable)) __z1s_canBeChanged__ = false;
    if("x2s".equals(_variable)) __x2s_canBeChanged__ = false;
    if("y2s".equals(_variable)) __y2s_canBeChanged__ = false;
    if("z2s".equals(_variable)) __z2s_canBeChanged__ = false;
    if("x3s".equals(_variable)) __x3s_canBeChanged__ = false;
    if("y3s".equals(_variable)) __y3s_canBeChanged__ = false;
    if("z3s".equals(_variable)) __z3s_canBeChanged__ = false;
    if("x4s".equals(_variable)) __x4s_canBeChanged__ = false;
    if("y4s".equals(_variable)) __y4s_canBeChanged__ = false;
    if("z4s".equals(_variable)) __z4s_canBeChanged__ = false;
    // Blocking "I" affects neither "Is" nor "Inertia", and blocking "B" leaves "b" unaffected.
    if("I".equals(_variable)) __I_canBeChanged__ = false;
    if("L".equals(_variable)) __L_canBeChanged__ = false;
    if("B".equals(_variable)) __B_canBeChanged__ = false;
    if("omega".equals(_variable)) __omega_canBeChanged__ = false;
    if("Inertia".equals(_variable)) __Inertia_canBeChanged__ = false;
    if("a2".equals(_variable)) __a2_canBeChanged__ = false;
    if("showF".equals(_variable)) __showF_canBeChanged__ = false;
    if("showV".equals(_variable)) __showV_canBeChanged__ = false;
    if("l_current".equals(_variable)) __l_current_canBeChanged__ = false;
  }


  /**
   * Builds the view's element tree. The order matters: each element names a parent by string, so a
   * parent has to be added before its children. Property values that match a model variable name
   * are bindings to that variable; text between percent signs is a model method evaluated for the
   * property.
   */
  private void createControl() {

    /** Control Frame */
    addElement(
      new org.colos.ejs.library.control.swing.ControlFrame(),
        "_TOP_SECRET_"
      )
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;

    /** Control Frame */
    drawingFrame = (java.awt.Component)addElement(
      new org.colos.ejs.library.control.swing.ControlFrame(),
        "drawingFrame"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","23,47")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"528,554\""))
      .getObject()
    ;

    /** Control 3D Drawing Panel */
    drawingPanel3D = (org.opensourcephysics.display3d.core.DrawingPanel3D)addElement(
      new org.colos.ejs.library.control.display3d.ControlDrawingPanel3D(),
        "drawingPanel3D"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("minimumZ","zmin")
      .setProperty("maximumZ","zmax")
      .setProperty("cameraAzimuth","-0.07999999999999903")
      .setProperty("cameraAltitude","0.4053159633073333")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("background","GRAY")
      .getObject()
    ;

    /** Control 3D Circle Set */
    particleSet3D = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlCircleSet3D(),
        "particleSet3D"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x1s")
      .setProperty("y","y1s")
      .setProperty("z","z1s")
      .setProperty("sizeX","size")
      .setProperty("sizeY","size")
      .setProperty("sizeZ","size")
      .setProperty("lineColor","clr")
      .setProperty("fillColor","clr")
      .getObject()
    ;

    /** Control 3D Element */
    plane3D = (org.opensourcephysics.display3d.core.ElementPlane)addElement(
      new org.colos.ejs.library.control.display3d.ControlElement3DPlane(),
        "plane3D"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("firstDirection","va")
      .setProperty("secondDirection","vb")
      .setProperty("lineColor","CYAN")
      .setProperty("fillColor","null")
      .setProperty("lineWidth","stroke")
      .getObject()
    ;

    /** Control 3D Circle Set */
    particleSet3D2 = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlCircleSet3D(),
        "particleSet3D2"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x2")
      .setProperty("y","y2s")
      .setProperty("z","z2s")
      .setProperty("sizeX","size")
      .setProperty("sizeY","size")
      .setProperty("sizeZ","size")
      .setProperty("lineColor","clr")
      .setProperty("fillColor","clr")
      .getObject()
    ;

    /** Control 3D Circle Set */
    particleSet3D3 = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlCircleSet3D(),
        "particleSet3D3"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x3s")
      .setProperty("y","y3s")
      .setProperty("z","z3s")
      .setProperty("sizeX","size")
      .setProperty("sizeY","size")
      .setProperty("sizeZ","size")
      .setProperty("lineColor","clr")
      .setProperty("fillColor","clr")
      .getObject()
    ;

    /** Control 3D Circle Set */
    particleSet3D4 = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlCircleSet3D(),
        "particleSet3D4"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x4")
      .setProperty("y","y4s")
      .setProperty("z","z4s")
      .setProperty("sizeX","size")
      .setProperty("sizeY","size")
      .setProperty("sizeZ","size")
      .setProperty("lineColor","clr")
      .setProperty("fillColor","clr")
      .getObject()
    ;

    /** Control 3D Arrow Set */
    arrowSet3D2 = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlArrowSet3D(),
        "arrowSet3D2"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x2")
      .setProperty("y","y2s")
      .setProperty("z","z2s")
      .setProperty("sizeX","0")
      .setProperty("sizeY","a2")
      .setProperty("sizeZ","0")
      .setProperty("visible","showF")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0")
      .getObject()
    ;

    /** Control 3D Arrow Set */
    arrowSet3D4 = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlArrowSet3D(),
        "arrowSet3D4"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x4")
      .setProperty("y","y4s")
      .setProperty("z","z4s")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_arrowSet3D4_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","showF")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0")
      .getObject()
    ;

    /** Control 3D Arrow Set */
    arrowSet3D22 = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlArrowSet3D(),
        "arrowSet3D22"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x2")
      .setProperty("y","y2s")
      .setProperty("z","z2s")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_arrowSet3D22_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrowSet3D22_sizeZ()%")
      .setProperty("visible","showV")
      .setProperty("lineColor","PINK")
      .setProperty("fillColor","PINK")
      .getObject()
    ;

    /** Control 3D Arrow Set */
    arrowSet3D42 = (org.opensourcephysics.display3d.core.Group)addElement(
      new org.colos.ejs.library.control.display3d.ControlArrowSet3D(),
        "arrowSet3D42"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("numberOfElements","n")
      .setProperty("x","x4")
      .setProperty("y","y4s")
      .setProperty("z","z4s")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_arrowSet3D42_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrowSet3D42_sizeZ()%")
      .setProperty("visible","showV")
      .setProperty("lineColor","PINK")
      .setProperty("fillColor","PINK")
      .getObject()
    ;

    /** Control Panel */
    panel = (javax.swing.JPanel)addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(),
        "panel"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("background","DARKGRAY")
      .getObject()
    ;

    /** Control Panel */
    buttonsPanel = (javax.swing.JPanel)addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(),
        "buttonsPanel"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panel")
      .setProperty("layout","HBOX")
      .setProperty("borderType","LOWERED_ETCHED")
      .setProperty("foreground","128,255,0")
      .getObject()
    ;

    /** Control Checkbox Menu Item */
    checkBoxMenuItemsign = (javax.swing.JCheckBoxMenuItem)addElement(
      new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),
        "checkBoxMenuItemsign"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","Is")
      .setProperty("text",_simulation.translateString("View.checkBoxMenuItemsign.text","%l_current%"))
      .setProperty("action","_model._method_for_checkBoxMenuItemsign_action()")
      .getObject()
    ;

    /** Control Checkbox Menu Item */
    checkBoxMenuItemshowF = (javax.swing.JCheckBoxMenuItem)addElement(
      new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(),
        "checkBoxMenuItemshowF"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","showF")
      .setProperty("text",_simulation.translateString("View.checkBoxMenuItemshowF.text","\"show Force\""))
      .getObject()
    ;

    /** Control Panel */
    panel3 = (javax.swing.JPanel)addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(),
        "panel3"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject()
    ;

    /** Control Button */
    resetButton = (javax.swing.JButton)addElement(
      new org.colos.ejs.library.control.swing.ControlButton(),
        "resetButton"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/reset.gif\""))
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("size",_simulation.translateString("View.resetButton.size","\"90,35\""))
      .getObject()
    ;

    /** Control Two State Button */
    playPauseButton = (javax.swing.JButton)addElement(
      new org.colos.ejs.library.control.swing.ControlTwoStateButton(),
        "playPauseButton"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","_isPaused")
      .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"90,35\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/play.gif\""))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/pause.gif\""))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject()
    ;

    /** Control Panel */
    panel2 = (javax.swing.JPanel)addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(),
        "panel2"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","border")
      .getObject()
    ;

    /** Control Panel */
    panel4 = (javax.swing.JPanel)addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(),
        "panel4"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel2")
      .setProperty("layout","GRID:1,0,0,0")
      .setProperty("foreground","192,255,0")
      .getObject()
    ;

    /** Control Slider */
    slidercta = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(
      new org.colos.ejs.library.control.swing.ControlSlider(),
        "slidercta"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel4")
      .setProperty("variable","cta")
      .setProperty("minimum","0.0")
      .setProperty("maximum","pi")
      .setProperty("format",_simulation.translateString("View.slidercta.format","\"cta=0.00\""))
      .setProperty("enabled","%_model._method_for_slidercta_enabled()%")
      .setProperty("dragaction","_model._method_for_slidercta_dragaction()")
      .getObject()
    ;

    /** Control Slider */
    sliderB = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(
      new org.colos.ejs.library.control.swing.ControlSlider(),
        "sliderB"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel4")
      .setProperty("variable","B")
      .setProperty("minimum","-2.0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.sliderB.format","\"Bz=0.00\""))
      .setProperty("dragaction","_model._method_for_sliderB_dragaction()")
      .getObject()
    ;

    /** Control Slider */
    sliderI = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(
      new org.colos.ejs.library.control.swing.ControlSlider(),
        "sliderI"
      )
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel4")
      .setProperty("variable","I")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.sliderI.format","\"I=0.00\""))
      .setProperty("dragaction","_model._method_for_sliderI_dragaction()")
      .getObject()
    ;

  }

  /**
   * Restores the constant properties of each element to the values set at creation, then
   * re-enables propagation of every variable before the superclass reset. Properties bound to
   * variables are not listed here, because they follow the model.
   */
  public void reset() {
    // Only the frame's title and visibility are reapplied, using the same translation key and
    // default as at creation. Its location and size are not, so a moved or resized frame stays
    // that way.
    getElement("drawingFrame")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("visible","true")
    ;
    // Every camera setting returns to its creation value, replacing whatever angle the panel
    // holds. The axis bounds are bound to variables and are left to propagation.
    getElement("drawingPanel3D")
      .setProperty("cameraAzimuth","-0.07999999999999903")
      .setProperty("cameraAltitude","0.4053159633073333")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("background","GRAY")
    ;
    // Elements with no constant properties are still looked up. Nothing is set on them, so they
    // keep their current state.
    getElement("particleSet3D")
    ;
    // Only the two colours are constant here; the line width follows stroke and the directions
    // follow va and vb.
    getElement("plane3D")
      .setProperty("lineColor","CYAN")
      .setProperty("fillColor","null")
    ;
    getElement("particleSet3D2")
    ;
    getElement("particleSet3D3")
    ;
    getElement("particleSet3D4")
    ;
    // The zero x and z sizes and the dark red colours are constant; the y size follows a2 and
    // visibility follows showF.
    getElement("arrowSet3D2")
      .setProperty("sizeX","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0")
    ;
    // sizeY is not reset because it comes from _method_for_arrowSet3D4_sizeY().
    getElement("arrowSet3D4")
      .setProperty("sizeX","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","128,0,0")
      .setProperty("fillColor","128,0,0")
    ;
    // Only sizeX is constant for the pink arrows; their y and z sizes are evaluated from model
    // methods.
    getElement("arrowSet3D22")
      .setProperty("sizeX","0")
      .setProperty("lineColor","PINK")
      .setProperty("fillColor","PINK")
    ;
    getElement("arrowSet3D42")
      .setProperty("sizeX","0")
      .setProperty("lineColor","PINK")
      .setProperty("fillColor","PINK")
    ;
    // Only colours and the border type are reapplied to the panels; their layouts and positions
    // are not.
    getElement("panel")
      .setProperty("background","DARKGRAY")
    ;
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED")
      .setProperty("foreground","128,255,0")
    ;
    // Nothing is reset on the sign checkbox, because its text comes from l_current and its tick
    // from Is.
    getElement("checkBoxMenuItemsign")
    ;
    // The showF checkbox gets its label back through translateString, with the same key and
    // default as at creation.
    getElement("checkBoxMenuItemshowF")
      .setProperty("text",_simulation.translateString("View.checkBoxMenuItemshowF.text","\"show Force\""))
    ;
    getElement("panel3")
    ;
    // Image and size use the same translation keys as createControl(), so each is set to its
    // creation value.
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/reset.gif\""))
      .setProperty("size",_simulation.translateString("View.resetButton.size","\"90,35\""))
    ;
    // Images and size are restored; the pressed state follows _isPaused, which propagateValues()
    // sends from the simulation.
    getElement("playPauseButton")
      .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"90,35\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/play.gif\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/pause.gif\""))
    ;
    getElement("panel2")
    ;
    getElement("panel4")
      .setProperty("foreground","192,255,0")
    ;
    // Only the minimum and format are restored; the maximum is bound to "pi" and follows the
    // model.
    getElement("slidercta")
      .setProperty("minimum","0.0")
      .setProperty("format",_simulation.translateString("View.slidercta.format","\"cta=0.00\""))
    ;
    // sliderB's whole range is constant, so its minimum, maximum and format are all restored.
    getElement("sliderB")
      .setProperty("minimum","-2.0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.sliderB.format","\"Bz=0.00\""))
    ;
    getElement("sliderI")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.sliderI.format","\"I=0.00\""))
    ;

    // Every blocked variable is released, so the next propagateValues() sends all model values
    // again.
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
    __blue_canBeChanged__ = true;
    __green_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __va_canBeChanged__ = true;
    __vb_canBeChanged__ = true;
    // Releasing n lets the model's element count reach all eight circle and arrow sets again.
    __n_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __vy3_canBeChanged__ = true;
    __x4_canBeChanged__ = true;
    __y4_canBeChanged__ = true;
    __vx4_canBeChanged__ = true;
    __sign_canBeChanged__ = true;
    __Is_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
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
    __I_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __Inertia_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __showF_canBeChanged__ = true;
    __showV_canBeChanged__ = true;
    __l_current_canBeChanged__ = true;
    // Runs after the flags are re-enabled, so any propagation triggered by the superclass reset is
    // not held back by an earlier block.
    super.reset();
  }


}
