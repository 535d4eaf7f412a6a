package host;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Drives the programs' Swing windows from a test, on the event thread where the programs run. */
public final class Gui {

	private Gui() {
	}

	public static <T> T get(Callable<T> call) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(call.call());
			} catch (Exception exc) {
				failure.set(exc);
			}
		});
		if (failure.get() != null) throw failure.get();
		return result.get();
	}

	public static void run(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	/** What the action prints on System.out and System.err. */
	public static String printed(Runnable action) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out, err = System.err;
		System.setOut(new PrintStream(bytes, true));
		System.setErr(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return bytes.toString();
	}

	/** The first component of this type below root that matches. */
	public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> matches) {
		for (Component child : root.getComponents()) {
			if (type.isInstance(child) && matches.test(type.cast(child))) return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, matches);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Waits up to five seconds for a window of this type to show. */
	public static <T extends Window> T waitForWindow(Class<T> type, Predicate<T> matches) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing() && matches.test(type.cast(window))) return type.cast(window);
			}
			Thread.sleep(50);
		}
		return null;
	}

	public static JDialog waitForDialog() throws Exception {
		return waitForWindow(JDialog.class, d -> true);
	}
}
