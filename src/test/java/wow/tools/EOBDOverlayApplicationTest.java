/*
 * Drives the overlay window with real mouse input from java.awt.Robot and with the files it reads,
 * then checks what it shows. Each test writes a configuration list and a message table under a
 * temporary root, points the root_dir property at that root and builds the window. The test then
 * clicks Start/Stop and polls the status, button text and table rows until they match. The port's
 * value is the path of a vehicle file, so rewriting or deleting that file changes what the running
 * window shows. tearDown disposes every frame and restores the locale.
 */
package wow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EOBDOverlayApplicationTest {

	/**
	 * Captured when the class loads, before startShowsTheVehiclesValuesLiveByName switches to
	 * Germany, so tearDown can put it back.
	 */
	private static final Locale DEFAULT_LOCALE = Locale.getDefault();
	private static final String MESSAGES = "ID;MESSAGES_DESC\n10142;Kühlmitteltemperatur\n10259;Motordrehzahl\n";
	/**
	 * Contains a DATALIST 103 row, which withoutDatalist103OnlyTheAlternativeListIsShown leaves
	 * out; with these rows alone, the window lists only Kühlmitteltemperatur=88 °C.
	 */
	private static final String VEHICLE = "ECU;PID;DATALIST;NAME;VALUE;UNIT\n1;19;103;Lambdasonden;3;\n1;5;25;Kühlmittel;88;°C\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Robot robot;
	private File root;
	private File vehicle;

	@Before
	public void setUp() throws Exception {
		robot = new Robot();
		// Waits 20 ms after each Robot event so the window can handle every press and move in
		// turn.
		robot.setAutoDelay(20);
		root = tmp.newFolder();
		new File(root, "data").mkdir();
		// Only named here; open writes it when vehicleRows is not null, so errorsShowInTheStatus
		// starts without it.
		vehicle = new File(root, "vehicle.csv");
	}

	@After
	public void tearDown() {
		// Every window, including the one main opens, is disposed, so later tests find no stale
		// visible frame.
		for (Frame frame : Frame.getFrames())
			frame.dispose();
		Locale.setDefault(DEFAULT_LOCALE);
	}

	// the window with its configuration list (ports given as rows after the header), message table and vehicle
	private EOBDOverlayApplication open(String portRows, String vehicleRows) throws Exception {
		// An empty portRows gives a list with only the header.
		write("data/WOW_ConfigurationList.csv", "ROW_ID;USER_ID;CONFIG_NAME;CONFIG_VALUE\n" + portRows);
		write("data/MESSAGES_STA.csv", MESSAGES);
		if (vehicleRows != null)
			write("vehicle.csv", vehicleRows);
		System.setProperty("root_dir", root.getPath());
		return new EOBDOverlayApplication(root.getPath());
	}

	private String onePort() {
		// One port: ADP_PORTS_200 is 1 and port 0 is the vehicle file's path.
		return "1;1;ADP_PORTS_200;1\n2;1;ADP_PORT_200_0;" + vehicle.getPath() + "\n";
	}

	// written whole at once, as the program may read the file at any moment
	private void write(String name, String text) throws Exception {
		File file = new File(root, name);
		File next = new File(root, name + ".new");
		Files.write(next.toPath(), text.getBytes(StandardCharsets.UTF_8));
		// The atomic move means a reader sees either the old text or the new text, never a
		// half-written file.
		Files.move(next.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	private Component part(EOBDOverlayApplication app, int index) {
		// By the tests' use: 0 is the title, 1 the table's scroll pane, 2 the status, 3 Start/Stop
		// and 4 Beenden.
		return app.getContentPane().getComponent(index);
	}

	private JTable table(EOBDOverlayApplication app) {
		return (JTable) ((JScrollPane) part(app, 1)).getViewport().getView();
	}

	// what the user sees: status | Start/Stop button | table rows
	private String screen(EOBDOverlayApplication app) {
		JTable table = table(app);
		String rows = "";
		for (int i = 0; i < table.getRowCount(); i++)
			rows += (i > 0 ? "," : "") + table.getValueAt(i, 0) + "=" + table.getValueAt(i, 1);
		// For example, "Datenlisten|Stop|Kühlmitteltemperatur=88 °C", or "Bereit|Start|" when the
		// table is empty.
		return ((JLabel) part(app, 2)).getText() + "|" + ((JButton) part(app, 3)).getText() + "|" + rows;
	}

	private void waitForScreen(EOBDOverlayApplication app, String expected) throws Exception {
		// Polls up to 100 times at 50 ms, about 5 s, then asserts so that a failure shows the last
		// screen.
		for (int i = 0; i < 100 && !expected.equals(screen(app)); i++)
			Thread.sleep(50);
		assertEquals(expected, screen(app));
	}

	private void click(Component component) {
		Point at = component.getLocationOnScreen();
		robot.mouseMove(at.x + component.getWidth() / 2, at.y + component.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// Returns once the event queue has handled the click; its effect may still come later,
		// which is why the tests use waitForScreen.
		robot.waitForIdle();
	}

	@Test
	public void mainShowsTheEmptyWindowLaidOutOverItsWholeSize() throws Exception {
		EOBDOverlayApplication.main(new String[0]);
		robot.waitForIdle();
		EOBDOverlayApplication app = null;
		for (Frame frame : Frame.getFrames())
			if (frame.isVisible())
				app = (EOBDOverlayApplication) frame;
		assertEquals("EOBD", app.getTitle());
		assertTrue(app.isUndecorated() && app.isAlwaysOnTop());
		// The window sits at (200, 200) and is 350 by 200.
		assertEquals(new Rectangle(200, 200, 350, 200), app.getBounds());
		assertEquals("WOW! Gas - EOBD", ((JLabel) part(app, 0)).getText());
		assertEquals("Name", table(app).getColumnName(0));
		assertEquals("Wert", table(app).getColumnName(1));
		assertEquals("Bereit|Start|", screen(app));
		assertEquals("Beenden", ((JButton) part(app, 4)).getText());
		assertEquals(new Rectangle(0, 26, 350, 133), part(app, 1).getBounds());
		// Beenden is the bottom right half: x 175 to 350, y 174 to 200.
		assertEquals(new Rectangle(175, 174, 175, 26), part(app, 4).getBounds());
	}

	@Test
	public void draggingTheTableMovesTheWindow() throws Exception {
		EOBDOverlayApplication app = open("", null);
		robot.waitForIdle();
		Point at = table(app).getLocationOnScreen();
		robot.mouseMove(at.x + 50, at.y + 30);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseMove(at.x + 60, at.y + 40);
		robot.mouseMove(at.x + 90, at.y + 50);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		// The drag moves by (+40, +20), taking the window from (200, 200) to (240, 220).
		assertEquals(new Point(240, 220), app.getLocation());
	}

	@Test
	public void beendenEndsTheProgramWithExitCodeZero() throws Exception {
		// Runs the program in its own JVM, so that its exit ends that process and not the test.
		Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", EOBDOverlayApplication.class.getName()).inheritIO().start();
		for (int i = 0; i < 30 && program.isAlive(); i++) {
			Thread.sleep(1000);
			// Relative to the window at (200, 200), this is (262, 187), the middle of Beenden's
			// bounds from the first test.
			robot.mouseMove(200 + 262, 200 + 187);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			program.waitFor(1, TimeUnit.SECONDS);
		}
		// Kills a program that is still running, so waitFor cannot block forever.
		program.destroyForcibly();
		assertEquals(0, program.waitFor());
	}

	@Test
	public void startShowsTheVehiclesValuesLiveByName() throws Exception {
		// German format writes 812.5 as 812,5.
		Locale.setDefault(Locale.GERMANY);
		String half = vehicle.getPath().substring(0, 5);
		// The port's path is split after its fifth character and stored in the rows 7$0 and 7$1;
		// the run can only succeed if the two parts are joined back.
		EOBDOverlayApplication app = open("1;1;ADP_PORTS_200;1\n2;2;ADP_PORTS_200;0\n7;1;ADP_PORT_200_0;$SPLIT$2\n8;1;7$0;" + half + "\n9;1;7$1;" + vehicle.getPath().substring(5) + "\n",
				VEHICLE + "1;1;1;Monitorstatus;0;\n1;12;31;Drehzahl;812.5;1/min\n1;4;105;Last;23.5;%\n");
		click(part(app, 3));
		// The Monitorstatus and Lambdasonden rows don't appear, and the Last row (ECU 1, PID 4)
		// shows as $1$4.
		waitForScreen(app, "Datenlisten|Stop|Kühlmitteltemperatur=88 °C,Motordrehzahl=812,5 1/min,$1$4=23,5 %");
		// The file is rewritten while the program runs; the next read gives 2000, which has no
		// decimal part.
		write("vehicle.csv", VEHICLE + "1;12;31;Drehzahl;2000;1/min\n1;4;105;Last;23.5;%\n");
		waitForScreen(app, "Datenlisten|Stop|Kühlmitteltemperatur=88 °C,Motordrehzahl=2000 1/min,$1$4=23,5 %");
	}

	@Test
	public void withoutDatalist103OnlyTheAlternativeListIsShown() throws Exception {
		// The datalist 109 row (Lambdawert) is not listed either.
		EOBDOverlayApplication app = open(onePort(), "ECU;PID;DATALIST;NAME;VALUE;UNIT\n1;5;25;Kühlmittel;88;°C\n1;36;109;Lambdawert;1;\n");
		click(part(app, 3));
		waitForScreen(app, "Datenlisten|Stop|Kühlmitteltemperatur=88 °C");
	}

	@Test
	public void stopEmptiesTheTableAndStartWorksAgain() throws Exception {
		EOBDOverlayApplication app = open(onePort(), VEHICLE);
		click(part(app, 3));
		waitForScreen(app, "Datenlisten|Stop|Kühlmitteltemperatur=88 °C");
		click(part(app, 3));
		// Stop clears the table and restores Bereit; the next Start fills it again.
		waitForScreen(app, "Bereit|Start|");
		click(part(app, 3));
		waitForScreen(app, "Datenlisten|Stop|Kühlmitteltemperatur=88 °C");
	}

	@Test
	public void errorsShowInTheStatus() throws Exception {
		// A port count of 0 fails at once, and the button stays Start.
		EOBDOverlayApplication app = open("1;1;ADP_PORTS_200;0\n", null);
		click(part(app, 3));
		waitForScreen(app, "Fehler: keine Anschlüsse!|Start|");
		write("data/WOW_ConfigurationList.csv", "ROW_ID;USER_ID;CONFIG_NAME;CONFIG_VALUE\n" + onePort());
		click(part(app, 3));
		// A port is now configured, but its vehicle file doesn't exist yet.
		waitForScreen(app, "Fehler: Verbindungsaufbau|Start|");
		write("vehicle.csv", VEHICLE);
		click(part(app, 3));
		waitForScreen(app, "Datenlisten|Stop|Kühlmitteltemperatur=88 °C");
		vehicle.delete();
		// Deleting the file while the program runs ends the session: the table empties and the
		// button goes back to Start.
		waitForScreen(app, "Fehler: Kommunikationsabbruch|Start|");
	}
}
