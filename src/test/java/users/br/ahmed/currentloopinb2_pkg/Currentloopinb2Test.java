/*
 * Drives the currentloopinb2 program through its Swing controls, mostly on the event thread via
 * Gui, and checks the model fields they change. start() builds the program as main does and either
 * pauses it or waits until t has moved, and exit() calls _onExit after each test. The cells are
 * checked to stay inside their slots on all four sides, and one step is checked by hand against
 * the Euler-Richardson formulas. Further tests cover command-line options, running inside another
 * frame, page switches, solver replacement and the dialog after a failed step.
 */
package users.br.ahmed.currentloopinb2_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.EulerRichardson;

import host.Gui;

class Currentloopinb2Test {
	/**
	 * Set by start(), so exit() knows which program to end; tests that never call start leave it
	 * null.
	 */
	private currentloopinb2 model;

	@AfterEach
	void exit() throws Exception {
		if (model != null) Gui.run(model::_onExit);
	}

	/** Starts the program as main does, and pauses it unless asked to play. */
	private currentloopinb2 start(boolean playing) throws Exception {
		model = Gui.get(() -> new currentloopinb2(new String[0]));
		if (!playing) Gui.run(model::_pause);
		// When playing, polls every 50 ms for up to five seconds until t leaves 0; when paused the
		// loop condition skips all waiting.
		for (int i = 0; playing && i < 100 && Gui.get(() -> model.t) == 0; i++) Thread.sleep(50);
		return model;
	}

	/** Waits until the program in this container has turned the loop, then pauses it with its button. */
	private static void pauseOnceRunning(java.awt.Container pane) throws Exception {
		// The cta slider's border title shows the current angle, as "cta=1.57" below, so a change
		// in that title shows the loop has turned.
		JSliderDouble cta = Gui.find(pane, JSliderDouble.class, s -> title(s).startsWith("cta"));
		String before = Gui.get(() -> title(cta));
		for (int i = 0; i < 100 && before.equals(Gui.get(() -> title(cta))); i++) Thread.sleep(50);
		assertNotEquals(before, Gui.get(() -> title(cta)));
		// The button is found by its icon's description, which ends in pause.gif while the program
		// plays.
		Gui.run(() -> Gui.find(pane, JButton.class, b -> b.getIcon() != null && icon(b).endsWith("pause.gif")).doClick());
	}

	private static String title(JComponent slider) {
		return ((TitledBorder) slider.getBorder()).getTitle();
	}

	private static String icon(JButton button) {
		return ((ImageIcon) button.getIcon()).getDescription();
	}

	/**
	 * Each side of length 2b or 2a is cut into n equal slots and cell i must stay in slot i: y1
	 * and x4 count up from the negative end, y3 and x2 down from the positive end. With b = 0.75
	 * and n = 10 the slots are 0.15 wide, so y1[2] must lie in -0.45..-0.3.
	 */
	private static void assertInSlots(currentloopinb2 m) {
		double wb = 2 * m.b / m.n, wa = 2 * m.a / m.n;
		for (int i = 0; i < m.n; i++) {
			assertBetween(-m.b + wb * i, m.y1[i], -m.b + wb * (i + 1));
			assertBetween(m.b - wb * (i + 1), m.y3[i], m.b - wb * i);
			assertBetween(m.a - wa * (i + 1), m.x2[i], m.a - wa * i);
			assertBetween(-m.a + wa * i, m.x4[i], -m.a + wa * (i + 1));
		}
	}

	private static void assertBetween(double low, double value, double high) {
		// The 1e-9 slack lets a cell sitting exactly on a slot edge pass despite rounding.
		assertTrue(value >= low - 1e-9 && value <= high + 1e-9, value + " outside " + low + ".." + high);
	}

	@Test
	void startOpensTheFrameAndTurnsTheLoop() throws Exception {
		start(true);
		JFrame frame = (JFrame) model._view.drawingFrame;
		assertTrue(frame.isShowing());
		assertEquals("Frame", frame.getTitle());
		assertEquals(new Dimension(528, 554), frame.getSize());
		// At 0.05 per step, t reaching 0.15 means at least three steps have run; the wait gives up
		// after five seconds.
		for (int i = 0; i < 100 && Gui.get(() -> model.t) < 0.15; i++) Thread.sleep(50);
		Gui.run(model::_pause);
		assertTrue(model.t >= 0.15);
		// The loop starts at rest at pi/3, so a positive omega and a larger cta show it turned
		// forward.
		assertTrue(model.omega > 0 && model.cta > Math.PI / 3);
		assertInSlots(model);
		assertEquals(model.y1[4] * Math.sin(model.cta), model.y1s[4], 1e-12);
		assertEquals(model.y1[4] * Math.cos(model.cta), model.z1s[4], 1e-12);
	}

	@Test
	void playPauseButtonPausesAndResumes() throws Exception {
		start(true);
		JButton button = model._view.playPauseButton;
		assertTrue(icon(button).endsWith("pause.gif"));
		Gui.run(button::doClick);
		assertTrue(model._isPaused());
		assertTrue(icon(button).endsWith("play.gif"));
		double t = Gui.get(() -> model.t);
		Thread.sleep(200);
		assertEquals(t, Gui.get(() -> model.t));
		Gui.run(button::doClick);
		assertTrue(model._simulation.isPlaying());
	}

	@Test
	void resetButtonRestoresTheStart() throws Exception {
		start(false);
		Gui.run(() -> { for (int i = 0; i < 30; i++) model._step(); });
		// Values are read in the same event-thread task as the click, before the still-playing
		// simulation can move them on.
		double[] after = Gui.get(() -> {
			model._view.resetButton.doClick();
			return new double[] {model.t, model.cta, model.omega, model.y1[2], model.x4[3]};
		});
		// Reset puts cell i at -0.75 + 0.15 * i, so y1[2] is -0.45 and x4[3] is -0.3.
		assertArrayEquals(new double[] {0, Math.PI / 3, 0, -0.75 + 0.15 * 2, -0.75 + 0.15 * 3}, after, 1e-12);
		assertTrue(model._simulation.isPlaying());
	}

	@Test
	void currentFlowItemReversesTheCells() throws Exception {
		start(false);
		assertEquals("Current flow", model._view.checkBoxMenuItemsign.getText());
		Gui.run(model._view.checkBoxMenuItemsign::doClick);
		assertFalse(model.Is);
		assertEquals(-1.0, model.sign);
		assertSame(model.green, model.clr);
		assertSame(model.green, model._view.getElement("particleSet3D").getProperty("fillColor"));
		assertEquals("Elecron flow", model._view.checkBoxMenuItemsign.getText());
		double[] rate = new double[43];
		// The rate is computed straight from the page's ODE; with sign -1 the first rate is minus
		// vy1, so the cells run the other way.
		model._getODE("Evol Page").getRate(model._getODE("Evol Page").getState(), rate);
		assertEquals(-model.vy1, rate[0]);
		Gui.run(model._view.checkBoxMenuItemsign::doClick);
		assertEquals(1.0, model.sign);
		assertSame(model.blue, model.clr);
		assertEquals("Current flow", model._view.checkBoxMenuItemsign.getText());
	}

	@Test
	void showForceItemHidesAndShowsTheForces() throws Exception {
		start(false);
		Gui.run(model._view.checkBoxMenuItemshowF::doClick);
		assertFalse(model.showF);
		assertEquals(false, model._view.getElement("arrowSet3D2").getProperty("visible"));
		assertEquals(false, model._view.getElement("arrowSet3D4").getProperty("visible"));
		Gui.run(model._view.checkBoxMenuItemshowF::doClick);
		assertEquals(true, model._view.getElement("arrowSet3D4").getProperty("visible"));
	}

	@Test
	void slidersSetTheAngleTheFieldAndTheCurrent() throws Exception {
		start(true);
		assertFalse(model._view.slidercta.isEnabled());
		Gui.run(model._view.playPauseButton::doClick);
		assertTrue(model._view.slidercta.isEnabled());
		// Slider value 500 sets cta to pi/2 and stops the loop by zeroing omega.
		Gui.run(() -> { model._step(); model._view.slidercta.setValue(500); });
		assertEquals(Math.PI / 2, model.cta, 1e-12);
		assertEquals(0.0, model.omega);
		assertEquals("cta=1.57", title(model._view.slidercta));

		Gui.run(() -> model._view.sliderB.setValue(model._view.sliderB.getMaximum()));
		assertEquals(2.0, model.B);
		assertEquals(1.125, model.a2, 1e-12);
		assertEquals(-1.125, (Double) model._view.getElement("arrowSet3D4").getProperty("sizeY"), 1e-12);
		assertEquals("Bz=2.00", title(model._view.sliderB));

		Gui.run(() -> model._view.sliderI.setValue(500));
		assertEquals(0.5, model.I, 1e-12);
		assertEquals(0.5625, model.a2, 1e-12);
		assertEquals(0.1, model.vy1, 1e-12);
		assertEquals(-0.1, model.vx2, 1e-12);
		assertEquals("I=0.50", title(model._view.sliderI));
	}

	@Test
	void commandLineSetsLookAndFeelDecorationAndScreen() throws Exception {
		List<Window> before = Arrays.asList(Window.getWindows());
		// The screen property is set for this test only and cleared in finally.
		System.setProperty("screen", "0");
		try {
			Gui.run(() -> currentloopinb2.main(new String[] {"-_lookAndFeel", "METAL", "-_decorateWindows"}));
			// The new frame is told apart from windows of earlier tests by title and by not being
			// in the list taken before main ran.
			JFrame frame = Gui.waitForWindow(JFrame.class, f -> "Frame".equals(f.getTitle()) && !before.contains(f));
			assertEquals("Metal", UIManager.getLookAndFeel().getName());
			assertTrue(frame.isUndecorated());
			assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
			assertEquals(new Point(23, 47), frame.getLocation());
			pauseOnceRunning(frame.getContentPane());
			Gui.run(frame::dispose);
		} finally {
			System.clearProperty("screen");
			// Look-and-feel decoration is a static Swing default, so frames made later would
			// otherwise keep it.
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	void modelPaneRunsInAnotherProgramsFrame() throws Exception {
		JFrame host = Gui.get(() -> new JFrame("host"));
		JComponent pane = Gui.get(() -> currentloopinb2.getModelPane(new String[0], host));
		Gui.run(() -> { host.add(pane); host.pack(); host.setVisible(true); });
		assertTrue(pane.isShowing());
		pauseOnceRunning(pane);
		Gui.run(host::dispose);
	}

	@Test
	void pagesSolversAndUnknownNames() throws Exception {
		start(false);
		// The page's ODE and the page name reach the same event solver; the bare name Evol finds
		// nothing.
		assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
		assertNull(model._getODE("Evol"));
		assertNull(model._getEventSolver("Evol"));
		ODEInterpolatorEventSolver old = model._getEventSolver("Evol Page");
		model._setSolverClass("Evol Page", EulerRichardson.class);
		assertNotSame(old, model._getEventSolver("Evol Page"));
		assertTrue(Gui.printed(() -> model._setSolverClass("Evol", EulerRichardson.class))
				.contains("There is no ODE with this name Evol"));
		assertTrue(Gui.printed(() -> model._setPageEnabled("Other Page", false))
				.contains("_setPageEnabled() warning. Page not found: Other Page"));

		double t = model.t;
		// With Evol Page off a step leaves t alone; turned back on, a step adds 0.05.
		Gui.run(() -> { model._setPageEnabled("Evol Page", false); model._step(); });
		assertEquals(t, model.t);
		Gui.run(() -> { model._setPageEnabled("Evol Page", true); model._step(); });
		assertEquals(t + 0.05, model.t, 1e-12);

		double y1s = model.y1s[0];
		// FixRel Page updates y1s, so with it off y1s[0] stays stale while y1[0] times sin(cta)
		// moves on.
		Gui.run(() -> { model._setPageEnabled("FixRel Page", false); model._step(); });
		assertEquals(y1s, model.y1s[0]);
		assertNotEquals(y1s, model.y1[0] * Math.sin(model.cta));

		double y1 = model.y1[0];
		// With Init Page off, _initialize leaves y1[0] where the steps put it; back on, it
		// restores -0.75.
		Gui.run(() -> { model._setPageEnabled("Init Page", false); model._initialize(); });
		assertEquals(y1, model.y1[0]);
		Gui.run(() -> { model._setPageEnabled("Init Page", true); model._initialize(); });
		assertEquals(-0.75, model.y1[0]);
	}

	@Test
	void solverFailureAsksWhatToDo() throws Exception {
		start(false);
		Gui.run(() -> { model.B = Double.NaN; model._play(); });
		JDialog dialog = Gui.waitForDialog();
		assertEquals("Error", dialog.getTitle());
		assertTrue(Double.isNaN(model.omega));
		// Buttons are matched by the look and feel's localised texts, so the test works in any
		// locale.
		Gui.run(() -> Gui.find(dialog, JButton.class, b -> UIManager.getString("OptionPane.cancelButtonText").equals(b.getText())).doClick());
		assertTrue(Gui.get(model::_isPaused));

		// The step is queued with invokeLater so the test thread stays free to answer the dialog
		// it opens.
		javax.swing.SwingUtilities.invokeLater(model::_step);
		JDialog again = Gui.waitForDialog();
		Gui.run(() -> Gui.find(again, JButton.class, b -> UIManager.getString("OptionPane.yesButtonText").equals(b.getText())).doClick());
		// After yes, a step must finish within five seconds, which fails rather than hangs if the
		// dialog comes back.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> Gui.run(model::_step));
	}

	@Test
	void solverStepMatchesEulerRichardsonByHand() throws Exception {
		start(false);
		Gui.run(() -> { model._reset(); model._pause(); model._step(); });
		// omega' = I*L*B*b*cos(cta)/Inertia = 0.28125 at pi/3; the midpoint omega is 0.025*0.28125
		assertEquals(0.0140625, model.omega, 1e-12);
		// cta moves by the step times the midpoint omega, 0.05 * 0.00703125, not by the end value.
		assertEquals(Math.PI / 3 + 0.05 * 0.00703125, model.cta, 1e-12);
		assertEquals(0.05, model.t, 1e-12);
		// Cells move at 0.25 per unit time, y1 up and x2 down, so each shifts 0.0125.
		assertEquals(-0.75 + 0.05 * 0.25, model.y1[0], 1e-12);
		assertEquals(0.75 - 0.05 * 0.25, model.x2[0], 1e-12);
	}

	@Test
	void cellsStayInTheirSlotsBothWays() throws Exception {
		start(false);
		for (int i = 0; i < 40; i++) {
			Gui.run(model::_step);
			assertInSlots(model);
		}
		// Reversing the flow runs the cells backwards, so the slots are checked in both
		// directions.
		Gui.run(model._view.checkBoxMenuItemsign::doClick);
		for (int i = 0; i < 40; i++) {
			Gui.run(model::_step);
			assertInSlots(model);
		}
	}
}
