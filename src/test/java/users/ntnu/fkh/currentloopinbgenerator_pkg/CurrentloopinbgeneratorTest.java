/*
 * Drives the currentloopinbgenerator program, which starts paused, through its buttons, sliders
 * and check boxes, and checks the fields they set: the angle c, the flux, the field E and its
 * amplitude E0, and the colours picked from their signs. It also runs main with command-line
 * options, opens the program as an applet with and without a parent frame, switches pages and
 * solvers, and answers the dialog after a failed solver step. exit() calls _onExit after each test
 * that started a program.
 */
package users.ntnu.fkh.currentloopinbgenerator_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Window;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.EulerRichardson;

import host.AppletHost;
import host.Gui;

class CurrentloopinbgeneratorTest {
	/**
	 * Set by start() so exit() can end the program.
	 */
	private currentloopinbgenerator model;

	@AfterEach
	void exit() throws Exception {
		if (model != null) Gui.run(model::_onExit);
	}

	private currentloopinbgenerator start() throws Exception {
		return model = Gui.get(() -> new currentloopinbgenerator(new String[0]));
	}

	@Test
	void mainOpensTheFramePausedWithTheCommandLine() throws Exception {
		List<Window> before = Arrays.asList(Window.getWindows());
		Gui.run(() -> currentloopinbgenerator.main(new String[] {"-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows"}));
		// Only a frame titled Frame that was not open before main ran counts.
		JFrame frame = Gui.waitForWindow(JFrame.class, f -> "Frame".equals(f.getTitle()) && !before.contains(f));
		assertEquals(new Dimension(636, 638), frame.getSize());
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertFalse(frame.isUndecorated());
		JButton step = Gui.find(frame.getContentPane(), JButton.class, b -> "step".equals(b.getText()));
		// An enabled step button shows the program opened paused.
		assertTrue(step.isEnabled());
		Gui.run(frame::dispose);
	}

	@Test
	void buttonsPlayPauseStepAndReset() throws Exception {
		start();
		assertTrue(model._isPaused());
		assertTrue(((ImageIcon) model._view.playPauseButton.getIcon()).getDescription().endsWith("play.gif"));
		Gui.run(model._view.buttonstep::doClick);
		assertEquals(1.5 * Math.PI * 0.05, model.c, 1e-12);
		assertEquals(0.05, model.t, 1e-12);
		assertEquals(0.5625, model.flux, 1e-12);
		// E0 is 0.5625 * 1.5 * pi / 20, about 0.1325, and E is that times sin(0.236), about 0.031.
		assertEquals(0.5625 * 1.5 * Math.PI / 20, model.E0, 1e-12);
		assertEquals(model.E0 * Math.sin(model.c), model.E, 1e-12);
		assertEquals(model.y1[2] * Math.cos(model.c), model.y1s[2], 1e-12);
		assertEquals(model.y3[2] * Math.sin(model.c), model.z3s[2], 1e-12);
		assertEquals(2 * model.b * Math.sin(model.c), model.vb[2], 1e-12);
		assertSame(model.red, model.clr);
		assertSame(model.red, model._view.getElement("segment3D").getProperty("lineColor"));

		Gui.run(model._view.playPauseButton::doClick);
		assertTrue(model._simulation.isPlaying());
		// While playing the step button is disabled; pausing enables it again.
		assertFalse(model._view.buttonstep.isEnabled());
		Gui.run(model._view.playPauseButton::doClick);
		assertTrue(model._isPaused());
		assertTrue(model._view.buttonstep.isEnabled());

		double[] after = Gui.get(() -> {
			model._view.resetButton.doClick();
			return new double[] {model.c, model.t, model.E};
		});
		// Unlike currentloopinb2, reset here leaves the program paused.
		assertArrayEquals(new double[] {0, 0, 0}, after);
		assertTrue(model._isPaused());
	}

	@Test
	void slidersMoveTheFieldAndSetThePeriod() throws Exception {
		start();
		Gui.run(() -> model._view.sliderB.setValue(model._view.sliderB.getMaximum()));
		assertEquals(2.0, model.B);
		assertEquals(-1.0, model.BZ0, 1e-12);
		assertEquals(-1.0, model._view.getElement("vectorField3D").getProperty("minimumZ"));
		assertEquals(1.0, (Double) model._view.getElement("vectorField3D").getProperty("maximumZ"), 1e-12);

		Gui.run(() -> model._view.slideromega.setValue(model._view.slideromega.getMinimum()));
		assertEquals(-2 * Math.PI, model.omega, 1e-12);
		// T takes the sign of omega: -1 at -2 pi and 1 at 2 pi.
		assertEquals(-1.0, model.T, 1e-12);
		Gui.run(() -> model._view.slideromega.setValue(model._view.slideromega.getMaximum()));
		assertEquals(2 * Math.PI, model.omega, 1e-12);
		assertEquals(1.0, model.T, 1e-12);
	}

	@Test
	void checkBoxesShowTheFields() throws Exception {
		start();
		Gui.run(model._view.checkBoxBfield::doClick);
		assertFalse(model.showBF);
		assertEquals(false, model._view.getElement("vectorField3D").getProperty("visible"));
		Gui.run(model._view.checkBoxBfield2::doClick);
		assertFalse(model.showE);
		// The second check box hides all four E arrow sets at once.
		for (String arrows : new String[] {"arrowSet3DE1", "arrowSet3DE2", "arrowSet3DE3", "arrowSet3DE4"}) {
			assertEquals(false, model._view.getElement(arrows).getProperty("visible"));
		}
		Gui.run(model._view.checkBoxBfield::doClick);
		assertEquals(true, model._view.getElement("vectorField3D").getProperty("visible"));
	}

	@Test
	void appletRunsWithAndWithoutParentFrame() throws Exception {
		currentloopinbgeneratorApplet inFrame = new currentloopinbgeneratorApplet();
		JFrame frame = Gui.get(() -> new AppletHost().open(inFrame));
		currentloopinbgenerator framed = (currentloopinbgenerator) inFrame._model;
		assertTrue(framed._view.drawingFrame instanceof JPanel);
		assertTrue(SwingUtilities.isDescendingFrom(framed._view.drawingFrame, inFrame));
		// _play followed by the applet's _reset leaves the program paused.
		Gui.run(() -> { framed._play(); inFrame._reset(); });
		assertTrue(framed._isPaused());
		Gui.run(() -> { framed._step(); inFrame._initialize(); });
		// After a step, _initialize puts y1[0] back at its start value -0.7125.
		assertEquals(-0.7125, framed.y1[0], 1e-12);
		Gui.run(inFrame::stop);
		Gui.run(frame::dispose);

		currentloopinbgeneratorApplet alone = new currentloopinbgeneratorApplet();
		// Without a parent frame the drawing frame stays hidden and the step button ends up inside
		// the applet.
		Gui.run(() -> { alone.setStub(new AppletHost()); alone.init(); });
		currentloopinbgenerator captured = (currentloopinbgenerator) alone._model;
		assertFalse(captured._view.drawingFrame.isVisible());
		assertTrue(SwingUtilities.isDescendingFrom(captured._view.buttonstep, alone));
		Gui.run(() -> { captured._play(); alone.stop(); });
		assertTrue(captured._isPaused());
	}

	@Test
	void pagesSolversAndUnknownNames() throws Exception {
		start();
		assertNull(model._getEventSolver("Evol"));
		ODEInterpolatorEventSolver old = model._getEventSolver("Evol Page");
		model._setSolverClass("Evol Page", EulerRichardson.class);
		assertNotSame(old, model._getEventSolver("Evol Page"));
		assertTrue(Gui.printed(() -> model._setSolverClass("Evol", EulerRichardson.class)).contains("There is no ODE with this name Evol"));
		assertTrue(Gui.printed(() -> model._setPageEnabled("Other Page", true)).contains("Page not found: Other Page"));

		Gui.run(() -> { model._setPageEnabled("Evol Page", false); model._step(); });
		assertEquals(0.0, model.t);
		// With FixRel Page off, t still advances by 0.05 but E stays 0, so E is computed on that
		// page.
		Gui.run(() -> { model._setPageEnabled("Evol Page", true); model._setPageEnabled("FixRel Page", false); model._step(); });
		assertEquals(0.05, model.t, 1e-12);
		assertEquals(0.0, model.E);
		// y1[0] is zeroed by hand first, so a disabled Init Page shows as that 0 surviving
		// _initialize.
		Gui.run(() -> { model.y1[0] = 0; model._setPageEnabled("Init Page", false); model._initialize(); });
		assertEquals(0.0, model.y1[0]);
	}

	@Test
	void solverFailureAsksWhatToDo() throws Exception {
		start();
		Gui.run(() -> model.omega = Double.NaN);
		// _play is queued with invokeLater so the test thread stays free to find and answer the
		// dialog.
		SwingUtilities.invokeLater(model::_play);
		JDialog dialog = Gui.waitForDialog();
		assertEquals("Error", dialog.getTitle());
		Gui.run(() -> Gui.find(dialog, JButton.class, b -> UIManager.getString("OptionPane.cancelButtonText").equals(b.getText())).doClick());
		assertTrue(Gui.get(model::_isPaused));
		SwingUtilities.invokeLater(model::_step);
		JDialog again = Gui.waitForDialog();
		Gui.run(() -> Gui.find(again, JButton.class, b -> UIManager.getString("OptionPane.yesButtonText").equals(b.getText())).doClick());
		// After yes, a step must end within five seconds rather than block on another dialog.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> Gui.run(model::_step));
	}

	@Test
	void electricFieldSignPicksTheColours() throws Exception {
		start();
		assertSame(model.gray, model.clr);
		assertSame(model.gray, model.clr2);
		// Each direct change to c or omega is followed by updateAfterModelAction before the
		// colours are read.
		Gui.run(() -> { model.c = Math.PI / 2; model._simulation.updateAfterModelAction(); });
		assertSame(model.red, model.clr);
		assertSame(model.black, model.clr2);
		assertSame(model.red, model.clr3);
		// Positive and negative c swap the first two colours, while the sign of omega sets sign,
		// clr3 and clr4.
		Gui.run(() -> { model.c = -Math.PI / 2; model._simulation.updateAfterModelAction(); });
		assertSame(model.black, model.clr);
		assertSame(model.red, model.clr2);
		Gui.run(() -> { model.omega = -1; model._simulation.updateAfterModelAction(); });
		assertEquals(-1.0, model.sign);
		assertSame(model.black, model.clr3);
		assertSame(model.red, model.clr4);
		// The particle's z must equal E times sign exactly, with zero tolerance.
		assertEquals(model.E * model.sign, (Double) model._view.getElement("particle3D").getProperty("z"), 0);
	}

	@Test
	void turnFractionWrapsEachTurn() throws Exception {
		start();
		Gui.run(() -> { model.c = 7.0; model._simulation.updateAfterModelAction(); });
		// c2 is the fraction of a turn past the last whole one: 7 - 2 pi is about 0.717 radians,
		// over 2 pi about 0.114.
		assertEquals((7.0 - 2 * Math.PI) / (2 * Math.PI), model.c2, 1e-12);
		Gui.run(() -> { model.c = -7.0; model._simulation.updateAfterModelAction(); });
		// A c of -7 gives the same positive fraction.
		assertEquals((7.0 - 2 * Math.PI) / (2 * Math.PI), model.c2, 1e-12);
	}
}
