/*
 * Shows a small borderless, always-on-top window that polls an EOBD adapter for a fixed set of
 * live data values and lists them as name/value rows. The Start button launches a background
 * thread that reads the adapter's serial ports from a server-side configuration list and opens the
 * EOBD interface. It then asks which data values the vehicle supports, keeps only a fixed set of
 * ids, and starts a second thread that reads those ids repeatedly and writes them into the table.
 * Row names come from a local message database through an id-to-record mapping, and successful
 * lookups are cached. Stop, Close and communication errors all go through stopEOBDCommunication,
 * and the inner adapter class supplies the callback interfaces the EOBD and car-interface objects
 * are built with.
 */
package wow.tools;

import AppServer.basic.PDAppServerList;
import AppServer.basic.PDAppServerListRow;
import AppServer.basic.Session;
import AppServer.display_logic.PDMaskEquivalent;

import ac_diagnosis_module_comp.clientside.ACDialogActionHandler;
import ac_diagnosis_module_comp.clientside.ResourcesDB;

import autocom.adpinterface.CarInterface;
import autocom.adpinterface.CarInterfaceCallback;
import autocom.dialog.Button;
import autocom.dialog.Input;
import autocom.dialog.InputResult;
import autocom.dialog.TrailerConfigurationDialog;
import autocom.eobd.EOBDHardwareADP;
import autocom.eobd.EobdInterfaceCallback;
import autocom.obd.LookupCode;
import autocom.obd.LookupTable;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import pdthinclient.displayplugin.ResizableXYConstraints;
import pdthinclient.displayplugin.ResizableXYLayout;

import wow.basic.communication.SerialPortInfo;
import wow.basic.diagnosis.Code;
import wow.basic.diagnosis.SerialDataList;
import wow.eobd.EOBDAnswer;
import wow.eobd.EOBDBufferedService1;
import wow.eobd.EOBDExceptionCommunicationError;
import wow.eobd.EOBDInterface;
import wow.eobd.basic.Tools;
import wow.eobd.results.EOBDResultBooleanArray;
import wow.eobd.results.EOBDResultErrorCode;
import wow.eobd.results.EOBDResultInt;
import wow.eobd.results.EOBDResultMonitorStatus;
import wow.eobd.results.EOBDResultPerformanceTracking;
import wow.eobd.results.EOBDResultString;
import wow.eobd.values.EOBDValue;
import wow.eobd.values.EOBDValueOxygenSensorTest;
import wow.eobd.values.EOBDValueSensorTest;
import wow.mobile.db.DBRecord;
import wow.mobile.db.tools.StringClass;

/**
 * Frame whose fields are shared between the Swing handlers and two worker threads: running and
 * datalistRunning carry the start/stop state, and eobdInterface holds the open connection.
 */
public class EOBDOverlayApplication extends JFrame {

	/**
	 * Set by the setup thread once ports are known and set back to null by stopEOBDCommunication,
	 * so null means no connection is open.
	 */
	private EOBDInterface eobdInterface;
	/**
	 * Entry point: loads base.properties on top of the system properties and records the absolute
	 * working directory as root_dir. A failure while loading is only printed, and the window is
	 * still created with the same directory.
	 */
	public static void main(String args[]) {
		try {
			// Passing the current system properties as defaults means keys from the file win,
			// while every other key still resolves through the defaults after setProperties.
			Properties properties = new Properties(System.getProperties());
			properties.load(new FileInputStream("base.properties"));
			System.setProperties(properties);
			// Set after the file is loaded, so it always overrides any root_dir from
			// base.properties; the adapter constructor reads it to locate its resource database.
			System.setProperty("root_dir", new File(".").getAbsolutePath());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		new EOBDOverlayApplication(new File(".").getAbsolutePath());
	}

	/**
	 * True only between a completed setup and the next stop or error; the Start/Stop button
	 * handler uses it to choose which action to run.
	 */
	private boolean running = false;
	/**
	 * Blocks a drag event from being handled again while setLocation from an earlier event is
	 * still running.
	 */
	private boolean inEventHandling = false;
	/**
	 * Drag anchors captured on mouse press and cleared on release; a null value means no drag is
	 * in progress, so motion events are ignored.
	 */
	private Point lastPositionOfMouse;
	private Point lastPositionOfWindow;

	private JTable valuesTbl;
	private JLabel statusLbl;
	private JButton eobdBtn;

	private String rootDir;

	/**
	 * One adapter instance is shared by CarInterface, EOBDInterface and the buffered service, and
	 * creating it loads the static resource database.
	 */
	private EOBDInterfaceAdapter eobdInterfaceAdapter = new EOBDInterfaceAdapter();

	/**
	 * Created lazily on the first getConfigurationParameter call and reused afterwards; each call
	 * resets its filters before querying.
	 */
	PDAppServerList configList;

	public EOBDOverlayApplication(String rootDir) {
		super("EOBD");
		this.rootDir = rootDir;

		// The frame is undecorated, so these handlers, attached to the frame, the table and its
		// scroll pane, are the only way to move the window.
		MouseAdapter mouseAdapter = new MouseAdapter() {

			public void mousePressed(MouseEvent mouseevent) {
				lastPositionOfMouse = new Point(mouseevent.getXOnScreen(), mouseevent.getYOnScreen());
				lastPositionOfWindow = getLocation();
			}

			public void mouseReleased(MouseEvent mouseevent) {
				lastPositionOfMouse = null;
				lastPositionOfWindow = null;
			}
		};

		MouseMotionAdapter mouseMotionAdapter = new MouseMotionAdapter() {

			// Offsets are measured from the press-time anchors rather than the previous event, so
			// there is no drift. Example: a press at screen (500,300) with the window at
			// (200,200), dragged to (530,310), moves the window to (230,210).
			public void mouseDragged(MouseEvent mouseevent) {
				if (lastPositionOfMouse != null && !inEventHandling) {
					inEventHandling = true;
					int xDiff = mouseevent.getXOnScreen() - lastPositionOfMouse.x;
					int yDiff = mouseevent.getYOnScreen() - lastPositionOfMouse.y;
					setLocation(lastPositionOfWindow.x + xDiff, lastPositionOfWindow.y + yDiff);
					inEventHandling = false;
				}
			}

		};

		eobdBtn = new JButton("Start");
		// Start only launches the setup thread and leaves running false until that thread
		// succeeds, while Stop resets the button and flag at once.
		eobdBtn.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent mouseevent) {
				if (!running) {
					startEOBDCommunication();
				} else {
					stopEOBDCommunication();
					eobdBtn.setText("Start");
					running = false;
				}
			}
		});

		// Any exception while stopping is swallowed so that System.exit is always reached.
		JButton closeBtn = new JButton("Beenden");
		closeBtn.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent mouseevent) {
				try {
					stopEOBDCommunication();
				} catch (Exception ex) {

				}
				System.exit(0);
			}
		});

		// The table starts with an empty model that is replaced below by a two-column model with
		// zero rows; the polling thread sets the row count later.
		valuesTbl = new JTable(new DefaultTableModel());
		valuesTbl.addMouseListener(mouseAdapter);
		valuesTbl.addMouseMotionListener(mouseMotionAdapter);
		valuesTbl.setFont(new Font("Arial", Font.BOLD, 16));
		valuesTbl.setRowHeight(20);
		DefaultTableModel model = new DefaultTableModel(0, 2);
		model.setColumnIdentifiers(new Object[] { "Name", "Wert" });
		valuesTbl.setModel(model);
		TableColumnModel columns = valuesTbl.getColumnModel();
		columns.getColumn(0).setMinWidth(230);
		columns.getColumn(1).setMinWidth(50);
		JScrollPane valuesSP = new JScrollPane(valuesTbl);
		valuesSP.addMouseListener(mouseAdapter);
		valuesSP.addMouseMotionListener(mouseMotionAdapter);
		valuesSP.setBackground(Color.white);
		valuesSP.getViewport().setBackground(Color.white);

		JLabel titleLbl = new JLabel("WOW! Gas - EOBD");
		titleLbl.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 20));
		titleLbl.setBackground(Color.white);
		titleLbl.setOpaque(true);
		titleLbl.setHorizontalAlignment(SwingConstants.CENTER);

		statusLbl = new JLabel("Bereit");
		statusLbl.setFont(new Font("Arial", Font.ITALIC, 12));
		statusLbl.setBackground(Color.white);
		statusLbl.setOpaque(true);

		// Borderless and always on top; only the drag handlers above can reposition it.
		setUndecorated(true);
		setAlwaysOnTop(true);
		setBounds(200, 200, 350, 200);
		setLayout(new ResizableXYLayout());
		addMouseListener(mouseAdapter);
		addMouseMotionListener(mouseMotionAdapter);
		// Constraints are x, y, width and height, stacking the title (0 to 25), the table (25 to
		// 155) and the status line (155 to 170), with the two buttons side by side at y 170.
		add(titleLbl, new ResizableXYConstraints(0, 0, 200, 25));
		add(valuesSP, new ResizableXYConstraints(0, 25, 200, 130));
		add(statusLbl, new ResizableXYConstraints(0, 155, 200, 15));
		add(eobdBtn, new ResizableXYConstraints(0, 170, 100, 25));
		add(closeBtn, new ResizableXYConstraints(100, 170, 100, 25));
		setVisible(true);
	}

	/**
	 * Reads ADP_TYPE (default 200), then the port count ADP_PORTS_<type> (default 0), then each
	 * ADP_PORT_<type>_<i> as a serialized port. Example: with type 200 and count 2 it reads
	 * ADP_PORT_200_0 and ADP_PORT_200_1. A count of 0 yields an empty array, which the setup
	 * thread reports as having no ports.
	 */
	private SerialPortInfo[] getADPPorts() {
		int device = Tools.getInt(getConfigurationParameter("ADP_TYPE", "200"));
		System.out.println(getConfigurationParameter("ADP_PORTS_" + device, "0"));
		SerialPortInfo[] ports = new SerialPortInfo[Tools.getInt(getConfigurationParameter("ADP_PORTS_" + device, "0"))];
		for (int i = 0; i < ports.length; i++) {
			System.out.println(getConfigurationParameter("ADP_PORT_" + device + "_" + i, null));
			ports[i] = SerialPortInfo.fromSerializedString(getConfigurationParameter("ADP_PORT_" + device + "_" + i, null));
		}
		return ports;
	}

	/**
	 * Returns CONFIG_VALUE for the single row matching configName and USER_ID 1. It returns
	 * default_value when there is not exactly one row or when any exception occurs, including a
	 * missing split chunk.
	 */
	public String getConfigurationParameter(String configName, String default_value) {
		try {
			if (configList == null)
				configList = PDMaskEquivalent.getListDatasource(new Session(), "WOW_ConfigurationList");
			configList.clearFilter();
			configList.setFilter("CONFIG_NAME", PDAppServerList.FILTER_EQUAL, new String[] { configName });
			configList.setFilter("USER_ID", PDAppServerList.FILTER_EQUAL, new String[] { "1" });
			PDAppServerListRow[] rows = configList.getBlockDataByIndex(0, -1, new String[] { "CONFIG_VALUE" });
			// Zero matches or duplicate matches both fall through to the default.
			if (rows.length == 1) {
				String value = rows[0].row_data[0];
				// Split values carry a chunk count after the last '$', and the chunks are stored
				// under "<row_id>$<i>". Example: "$SPLIT$3" on row 42 concatenates chunks 42$0,
				// 42$1 and 42$2 in that order.
				if (value.startsWith("$SPLIT$")) {
					// A count of 0 (the fallback) leaves the loop empty, so an empty string is
					// returned.
					int cnt = Tools.getInt(value.substring(value.lastIndexOf('$') + 1), 0);
					int id = rows[0].row_id;
					value = "";
					for (int i = 0; i < cnt; i++) {
						// Only CONFIG_NAME is filtered for chunks, because clearFilter also
						// removes the USER_ID filter.
						configList.clearFilter();
						configList.setFilter("CONFIG_NAME", PDAppServerList.FILTER_EQUAL, new String[] { id + "$" + i });
						rows = configList.getBlockDataByIndex(0, -1, new String[] { "CONFIG_VALUE" });
						if (rows.length == 1)
							value += rows[0].row_data[0];
						else
							throw new Exception("Can not recombine splitted data");
					}
					return value;
				} else
					return value;
			} else
				return default_value;
		} catch (Exception ex) {
			ex.printStackTrace();
			return default_value;
		}
	}

	/**
	 * Cache of message texts keyed by the record id as a string. Only successful lookups are
	 * stored, so a missing record is looked up again on every call.
	 */
	Hashtable messages = new Hashtable();

	/**
	 * Opens record recordID in the local MESSAGES_STA database under rootDir and returns its
	 * MESSAGES_DESC. A non-zero error code, a null value or an exception returns default_value
	 * without caching it.
	 */
	public String getMessage(int recordID, String default_value) {
		if (messages.containsKey(recordID + ""))
			return (String) messages.get(recordID + "");
		try {
			DBRecord messageRecord = new DBRecord();
			messageRecord.setObjectName("LOCALDB:" + rootDir + "/data/MESSAGES_STA");
			messageRecord.open(recordID);
			StringClass values = new StringClass();
			int errorCode = messageRecord.getData("MESSAGES_DESC", values);
			if (errorCode != 0 || values.getValue() == null)
				return default_value;
			messages.put(recordID + "", values.getValue());
			return values.getValue();
		} catch (Exception ex) {
			ex.printStackTrace();
			return default_value;
		}
	}

	/**
	 * Runs the whole connection setup on a new thread so the UI stays responsive, and keeps the
	 * button disabled until setup succeeds or fails.
	 */
	private void startEOBDCommunication() {
		Thread t = new Thread() {

			public void run() {
				try {
					eobdBtn.setEnabled(false);
					running = false;
					SerialPortInfo ports[] = getADPPorts();
					// A null or empty port array ends setup with a "no ports" status and
					// re-enables the Start button.
					if (ports != null) {
						if (ports.length != 0) {
							for (int i = 0; i < ports.length; i++) {
								System.out.println(ports[i]);
								if (ports[i] != null)
									System.out.println(SerialPortInfo.toSerializedString(ports[i]));
								else
									System.out.println("null");
							}
							statusLbl.setText("Verbindungsaufbau...");
							// The hardware wrapper gets a CarInterface built with the shared
							// adapter as callback and the locale's decimal separator; the
							// EOBDInterface gets the same adapter.
							eobdInterface = new EOBDInterface(new EOBDHardwareADP(CarInterface.getInstance(eobdInterfaceAdapter, true, DecimalFormatSymbols.getInstance().getDecimalSeparator())), eobdInterfaceAdapter);
							eobdInterface.open(ports);
							final EOBDBufferedService1 bufferedService1 = new EOBDBufferedService1(eobdInterface, eobdInterfaceAdapter);

							// alle verfügbaren Datenlisten abrufen
							statusLbl.setText("Abfrage Datenlisten...");
							// Stays null if the first supported-values query fails with a
							// communication error; debugMessage is empty here, so the log lines go
							// nowhere.
							EOBDValue values[][] = null;
							try {
								bufferedService1.readStaticVars();
								values = bufferedService1.getSupportedVariablesInfo();
							} catch (EOBDExceptionCommunicationError ex) {
								debugMessage("No answer from Service 1 Pid 0: " + ex.getMessage());
								debugMessage("...now try to read alternative...");
							}

							// fehlt die Datenliste 103, die unterstützten Datenlisten alternativ ermitteln
							try {
								// Collects the supported ids as strings so the presence of id 103
								// can be tested.
								Vector datalist_vector = new Vector();
								if (values != null) {
									for (int i = 0; i < values.length; i++) {
										for (int col = 0; col < values[i].length; col++) {
											if (values[i][col] != null) {
												datalist_vector.addElement(values[i][col].getId() + "");
												debugMessage(values[i][col].getName());
											}
										}
									}
								}
								// When id 103 is absent, including when the first query failed,
								// supported values are read again from a fixed id list. A
								// communication error in this step is ignored, and values keeps
								// its earlier content.
								if (!datalist_vector.contains("103")) {
									bufferedService1.readStaticVarsAlternative(new int[] { 105, 25, 79, 31, 107, 113, 118, 121, 74, 75, 76, 77, 90, 91, 94, 95, 134, 136, 98, 100 });
									values = bufferedService1.getSupportedVariablesInfo();
								}
							} catch (EOBDExceptionCommunicationError ex) {

							}

							// nur die für die Anzeige benötigten Datenlisten übernehmen
							Vector neededDatalists = new Vector();
							// Keeps only the ids listed in the switch, in the order they appear in
							// the supported-values grid; every other id is dropped.
							for (int i = 0; i < values.length; i++) {
								for (int col = 0; col < values[i].length; col++) {
									if (values[i][col] != null) {
										switch (values[i][col].getId()) {
										case 25:
										case 31:
										case 74:
										case 75:
										case 76:
										case 77:
										case 90:
										case 91:
										case 94:
										case 95:
										case 98:
										case 100:
										case 105:
										case 109:
										case 110:
										case 114:
										case 115:
										case 119:
										case 122:
										case 134:
										case 136:
										case 138:
										case 140:
											neededDatalists.add(values[i][col]);
											break;
										}
									}
								}
							}
							statusLbl.setText("Datenlisten");
							// neededFunctions and datalist_nrs are parallel arrays, and the
							// polling thread requests values by the ids in datalist_nrs.
							final EOBDValue neededFunctions[] = (EOBDValue[]) neededDatalists.toArray(new EOBDValue[] {});
							final int datalist_nrs[] = new int[neededFunctions.length];
							for (int i = 0; i < datalist_nrs.length; i++)
								datalist_nrs[i] = neededFunctions[i].getId();

							// Polling loop: it asks for all needed ids, resizes the table to the
							// number of answers and fills each row. It runs until datalistRunning
							// is cleared.
							Thread t = new Thread() {
								public void run() {
									DefaultTableModel model = (DefaultTableModel) valuesTbl.getModel();
									model.setNumRows(datalist_nrs.length);
									datalistRunning = true;
									while (datalistRunning)
										try {
											EOBDValue dataLists[] = bufferedService1.getValues(datalist_nrs, false, true);
											// A null entry leaves that row's previous text in
											// place, because only non-null answers overwrite
											// cells.
											model.setNumRows(dataLists.length);
											for (int i = 0; i < dataLists.length; i++) {
												if (dataLists[i] != null) {
													// The name comes from the message record mapped by
													// getDatalistRel, with "$<ecu>$<fnNo>" as the
													// fallback. Example: id 25 maps to record 10142, and
													// if that record has no text the cell shows "$" +
													// ecu + "$" + fnNo.
													model.setValueAt(getMessage(getDatalistRel(dataLists[i].getId()), "$" + dataLists[i].getEcu() + "$" + dataLists[i].getFnNo()), i, 0);
													model.setValueAt(dataLists[i].getValue() + " " + dataLists[i].getUnit(), i, 1);
												}
											}
											// Pauses 50 ms between polling rounds.
											sleep(50);
										} catch (Exception e) {
											e.printStackTrace();
											stopEOBDCommunication();
											statusLbl.setText("Fehler: Kommunikationsabbruch");
											running = false;
											eobdBtn.setEnabled(true);
											eobdBtn.setText("Start");
										}

								}
							};
							t.start();
							// running becomes true only after the polling thread has started, so
							// the next button click runs Stop.
							running = true;
							eobdBtn.setEnabled(true);
							eobdBtn.setText("Stop");
							return;
						} else {
							statusLbl.setText("Fehler: keine Anschlüsse!");
							eobdBtn.setEnabled(true);
							eobdBtn.setText("Start");
							return;
						}
					} else {
						statusLbl.setText("Fehler: keine Anschlüsse!");
						eobdBtn.setEnabled(true);
						eobdBtn.setText("Start");
						return;
					}
				} catch (Exception ex) {
					statusLbl.setText("Fehler: Verbindungsaufbau");
					ex.printStackTrace();
					running = false;
					eobdBtn.setEnabled(true);
					eobdBtn.setText("Start");
				}
			}

		};
		t.start();

	}

	/**
	 * Loop flag for the polling thread: that thread sets it to true, and stopEOBDCommunication
	 * clears it.
	 */
	private boolean datalistRunning = false;

	/**
	 * Clears the polling flag first so the loop exits, then closes the interface and sets it to
	 * null, printing any close failure. The status and the emptied table are reset whether or not
	 * closing succeeded. It is called by the Stop button, the Close button and the polling error
	 * handler.
	 */
	private void stopEOBDCommunication() {
		try {
			datalistRunning = false;
			if (eobdInterface != null) {
				eobdInterface.close();
				eobdInterface = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		statusLbl.setText("Bereit");
		((DefaultTableModel) valuesTbl.getModel()).setNumRows(0);
	}

	/**
	 * Maps a data id to the message record id that getMessage uses for the row name. Ids without a
	 * case, such as 55, 56, 108 and 142 to 145, return 0. Every id kept by the display filter
	 * above has a case.
	 */
	private int getDatalistRel(int id) {
		switch (id) {
		case 1:
			return 10329;
		case 2:
			return 10323;
		case 3:
			return 10145;
		case 4:
			return 10156;
		case 5:
			return 10308;
		case 6:
			return 10307;
		case 7:
			return 10315;
		case 8:
			return 10146;
		case 9:
			return 10186;
		case 10:
			return 10163;
		case 11:
			return 10266;
		case 12:
			return 10304;
		case 13:
			return 10321;
		case 14:
			return 10149;
		case 15:
			return 10160;
		case 16:
			return 10299;
		case 17:
			return 10301;
		case 18:
			return 10300;
		case 19:
			return 10302;
		case 20:
			return 10320;
		case 21:
			return 10314;
		case 22:
			return 10159;
		case 23:
			return 10157;
		case 24:
			return 10264;
		case 25:
			return 10142;
		case 26:
			return 10165;
		case 27:
			return 10169;
		case 28:
			return 10312;
		case 29:
			return 10303;
		case 30:
			return 10260;
		case 31:
			return 10259;
		case 32:
			return 10143;
		case 33:
			return 10150;
		case 34:
			return 10327;
		case 35:
			return 10229;
		case 36:
			return 10232;
		case 37:
			return 10238;
		case 38:
			return 10242;
		case 39:
			return 10244;
		case 40:
			return 10249;
		case 41:
			return 10253;
		case 42:
			return 10255;
		case 43:
			return 10246;
		case 44:
			return 10250;
		case 45:
			return 10252;
		case 46:
			return 10258;
		case 47:
			return 10322;
		case 48:
			return 10261;
		case 49:
			return 10147;
		case 50:
			return 10162;
		case 51:
			return 10265;
		case 52:
			return 10306;
		case 53:
			return 10262;
		case 54:
			return 10178;
		case 57:
			return 10316;
		case 58:
			return 10158;
		case 59:
			return 10164;
		case 60:
			return 10319;
		case 61:
			return 10166;
		case 62:
			return 10167;
		case 63:
			return 10311;
		case 64:
			return 10148;
		case 65:
			return 10161;
		case 66:
			return 10305;
		case 67:
			return 10310;
		case 68:
			return 10309;
		case 69:
			return 10141;
		case 70:
			return 10151;
		case 71:
			return 10183;
		case 72:
			return 10326;
		case 73:
			return 10168;
		case 74:
			return 10172;
		case 75:
			return 10177;
		case 76:
			return 10173;
		case 77:
			return 10176;
		case 78:
			return 10184;
		case 79:
			return 10179;
		case 80:
			return 10154;
		case 81:
			return 10224;
		case 82:
			return 10318;
		case 83:
			return 10324;
		case 84:
			return 10153;
		case 85:
			return 10155;
		case 86:
			return 10313;
		case 87:
			return 10317;
		case 88:
			return 10144;
		case 89:
			return 10152;
		case 90:
			return 10189;
		case 91:
			return 10195;
		case 92:
			return 10198;
		case 93:
			return 10201;
		case 94:
			return 10207;
		case 95:
			return 10210;
		case 96:
			return 10214;
		case 97:
			return 10217;
		case 98:
			return 10204;
		case 99:
			return 10208;
		case 100:
			return 10215;
		case 101:
			return 10218;
		case 102:
			return 10187;
		case 103:
			return 10220;
		case 104:
			return 10222;
		case 105:
			return 10180;
		case 106:
			return 10223;
		case 107:
			return 10171;
		case 109:
			return 10188;
		case 110:
			return 10193;
		case 111:
			return 10196;
		case 112:
			return 10200;
		case 113:
			return 10174;
		case 114:
			return 10205;
		case 115:
			return 10211;
		case 116:
			return 10213;
		case 117:
			return 10216;
		case 118:
			return 10170;
		case 119:
			return 10206;
		case 120:
			return 10209;
		case 121:
			return 10175;
		case 122:
			return 10212;
		case 123:
			return 10219;
		case 124:
			return 10182;
		case 125:
			return 10185;
		case 126:
			return 10328;
		case 127:
			return 10325;
		case 128:
			return 10181;
		case 129:
			return 10263;
		case 130:
			return 10228;
		case 131:
			return 10234;
		case 132:
			return 10235;
		case 133:
			return 10240;
		case 134:
			return 10191;
		case 135:
			return 10192;
		case 136:
			return 10197;
		case 137:
			return 10203;
		case 138:
			return 10190;
		case 139:
			return 10194;
		case 140:
			return 10199;
		case 141:
			return 10202;
		case 146:
			return 10971;
		case 147:
			return 10972;
		case 148:
			return 10973;
		case 149:
			return 10974;
		case 150:
			return 10975;
		case 151:
			return 10976;
		case 152:
			return 10977;
		case 153:
			return 10978;
		case 154:
			return 11195;
		case 155:
			return 11196;
		}
		return 0;
	}

	/**
	 * Empty, so the setup thread's debug lines are discarded.
	 */
	public void debugMessage(String message) {
	}

	/**
	 * Static, so it is loaded once and shared by all adapter instances; the path depends on
	 * root_dir, which main sets before the frame and its adapter field are created.
	 */
	protected static ResourcesDB resources;

	/**
	 * Supplies the EOBD, dialog and car-interface callbacks. Apart from getResource, two logging
	 * callbacks and the six converters, every method is a no-op or returns null, false or 0. Live
	 * values reach the table through polling, not through these callbacks.
	 */
	private class EOBDInterfaceAdapter implements EobdInterfaceCallback, ACDialogActionHandler, Serializable, CarInterfaceCallback {

		public EOBDInterfaceAdapter() {
			if (resources == null)
				resources = new ResourcesDB(System.getProperty("root_dir") + "/ac_diagnosis_module/data/resources");
		}

		/**
		 * Delegates to the shared resource database loaded in the constructor.
		 */
		public String getResource(int id) {
			return resources.getResource(id);
		}

		/**
		 * Prints only a marker line, and the received data lists are not shown in the table.
		 */
		public void onDatalistValues(SerialDataList dataLists[]) {
			System.out.println("Log:... [BIN HIER]");
		}

		public void onCommunicationStatus(int status) {

		}

		public void onFaultCodesErased(boolean eraseFaultCodeStatus) {

		}

		public void onFaultCodesRead(boolean success, EOBDResultErrorCode permanentFaultCodes[], EOBDResultErrorCode notPermanentFaultCodes[]) {

		}

		/**
		 * Logs the protocol name and vehicle identification to standard output; the monitor
		 * statuses are ignored.
		 */
		public void onSystemInfo(EOBDResultMonitorStatus monitorStatus[], String protocolName, String vehicleIdentification) {
			System.out.println("Log:... -------------------------------------------------");
			System.out.println("Log:... [EOBD][SYSTEMINFORMATION]");
			System.out.println("Log:... [EOBD][PROTOCOL] " + protocolName);
			System.out.println("Log:... [EOBD][VIN-NR]   " + vehicleIdentification);
			System.out.println("Log:... -------------------------------------------------");
		}

		public void onSupportedDatalists(EOBDValue supportedDatalists[][]) {
		}

		public void onFreezeFrameDTC(String freezeFramePCODE, EOBDValue freezeFrameDatalists[]) {

		}

		public void onSupportedEcuCheck(EOBDResultBooleanArray result[]) {
		}

		public void onSupportedVehicleInformation(EOBDResultBooleanArray result[]) {

		}

		public void onGetMonitors(int monitors[]) {

		}

		public void onGetMonitorData(EOBDValueSensorTest monitorData[]) {

		}

		public void onGetEcuCheck(EOBDAnswer monitors[]) {

		}

		public void onGetOxygenSensors(boolean oxygenSensors[][]) {

		}

		public void onGetOxygenSensorData(EOBDValueOxygenSensorTest oxygenSensorData[]) {

		}

		public void onVehicleIdentificationNumber(EOBDResultString result) {

		}

		public void onCalibrationIdentifications(EOBDResultString result[]) {

		}

		public void onVehicleInformation(EOBDResultString result02, EOBDResultString result04[], EOBDResultString result06[]) {

		}

		public void onCalibrationVerificationNumbers(EOBDResultInt[] result) {

		}

		public void onDataGraphValue(int pos, SerialDataList datalist) {

		}

		public void onEOBDDatalistsStopped() {

		}

		public void onBatteryStatus(int status, double voltage) {

		}

		public void onInUsePerformanceTracking(EOBDResultPerformanceTracking[] result) {

		}

		public void setUserInput(boolean disabled) {

		}

		public void automaticButtonClickAtProgressBarMax(boolean enabled, int buttonNumber) {

		}

		public void hideDialog() {

		}

		/**
		 * No dialog is ever shown, so callers always receive null as the dialog state.
		 */
		public InputResult requestDialogStatus() {
			return null;
		}

		public void setProgressBar(int step, int min, int max) {

		}

		public void showAirCalibrationDialog(boolean block, boolean closeAfterUserAction, String title, int image_id, String message, String axles[], Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {

		}

		/**
		 * Like the other showDialog and updateDialog overloads, this one displays nothing and
		 * returns null.
		 */
		public InputResult showDialog(boolean block, boolean closeAfterUserAction, int wizard_id, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {
			return null;
		}

		public InputResult showDialog(boolean block, boolean closeAfterUserAction, String html, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {
			return null;
		}

		public InputResult showDialog(boolean block, boolean closeAfterUserAction, String title, int image_id, String message, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {
			return null;
		}

		public void showGaugesCalibrationDialog(boolean block, boolean closeAfterUserAction, String title, int image_id, String message, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {

		}

		public void showMatrixDialog(boolean block, boolean closeAfterUserAction, String title, String dlgTxt, int image_id, String matrix[][], boolean firstRowIsHeader, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {

		}

		public void startProgressBar(int interval, int step, int min, int max) {

		}

		public void stepProgressBar() {

		}

		public void stopProgressBar() {

		}

		public void updateDialogButtons(Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton) {

		}

		public void updateDialogButton(int btnNr, Button button, int defaultButton) {

		}

		public void updateDialogMessage(String message) {

		}

		public void updateDialogProgressBar(Input progressBar) {

		}

		public void updateDialogProgressBar(int value) {

		}

		public void updateDialogTitle(String title) {

		}

		public void updateDialogWizard(int wizard_id) {

		}

		public void updateDialogInput(Input input) {

		}

		public void onDialogButtonClicked(int index) {

		}

		public void onDialogValueEntered(wow.basic.dialog.InputResult result) {

		}

		public void waitForUserInput() {

		}

		/**
		 * Returns null for null input; otherwise it builds a button from the text and then copies
		 * status and text.
		 */
		public wow.basic.dialog.Button convertButtonToWoW(Button acButton) {
			if (acButton == null)
				return null;

			wow.basic.dialog.Button button = new wow.basic.dialog.Button(acButton.text);
			button.status = acButton.status;
			button.text = acButton.text;
			return button;
		}

		/**
		 * Mirror of convertButtonToWoW: the constructor receives the status, and status and text
		 * are then copied.
		 */
		public Button convertButtonToAC(wow.basic.dialog.Button wowButton) {
			if (wowButton == null)
				return null;

			Button button = new Button(wowButton.status);
			button.status = wowButton.status;
			button.text = wowButton.text;
			return button;
		}

		/**
		 * Returns null for null input. Each field is assigned directly after construction, so
		 * object-valued fields such as values end up referring to the same objects as the source.
		 */
		public wow.basic.dialog.Input convertInputToWoW(Input acInput) {
			if (acInput == null)
				return null;

			wow.basic.dialog.Input input = new wow.basic.dialog.Input(acInput.type, acInput.values, acInput.defaultIndex);
			input.defaultIndex = acInput.defaultIndex;
			input.interval = acInput.interval;
			input.max = acInput.max;
			input.min = acInput.min;
			input.onMax = acInput.onMax;
			input.step = acInput.step;
			input.type = acInput.type;
			input.value = acInput.value;
			input.values = acInput.values;
			return input;
		}

		/**
		 * Mirror of convertInputToWoW in the other direction, with the same direct field
		 * assignments.
		 */
		public Input convertInputToAC(wow.basic.dialog.Input wowInput) {
			if (wowInput == null)
				return null;

			Input input = new Input(wowInput.type, wowInput.values, wowInput.defaultIndex);
			input.defaultIndex = wowInput.defaultIndex;
			input.interval = wowInput.interval;
			input.max = wowInput.max;
			input.min = wowInput.min;
			input.onMax = wowInput.onMax;
			input.step = wowInput.step;
			input.type = wowInput.type;
			input.value = wowInput.value;
			input.values = wowInput.values;
			return input;
		}

		/**
		 * Returns null for null input; otherwise it copies input, selectedIndex, dependencyIndex
		 * and dependencyValue.
		 */
		public InputResult convertInputResultToAC(wow.basic.dialog.InputResult wowInput) {
			if (wowInput == null)
				return null;

			InputResult input = new InputResult(wowInput.input, wowInput.selectedIndex, wowInput.dependencyIndex);
			input.dependencyIndex = wowInput.dependencyIndex;
			input.dependencyValue = wowInput.dependencyValue;
			input.input = wowInput.input;
			input.selectedIndex = wowInput.selectedIndex;
			return input;
		}

		/**
		 * Reverse of convertInputResultToAC, copying the same four fields.
		 */
		public wow.basic.dialog.InputResult convertInputResultToWoW(InputResult acInput) {
			if (acInput == null)
				return null;

			wow.basic.dialog.InputResult input = new wow.basic.dialog.InputResult(acInput.input, acInput.selectedIndex, acInput.dependencyIndex);
			input.dependencyIndex = acInput.dependencyIndex;
			input.dependencyValue = acInput.dependencyValue;
			input.input = acInput.input;
			input.selectedIndex = acInput.selectedIndex;
			return input;
		}

		public void onDialogButtonPressed(int button) {

		}

		public void onDialogButtonReleased(int button) {

		}

		/**
		 * Always false, so no serial number is treated as a special case.
		 */
		public boolean checkIfSerialNumberIsSpecialCase(String sn) {
			return false;
		}

		public void debugMessage(String message) {

		}

		public void debugMessage(String message, int loglevel) {

		}

		/**
		 * This and the following lookup methods return null, so callers get no confirmation text,
		 * label, OBD code or lookup table.
		 */
		public String getConfirm(String table, String code) {
			return null;
		}

		public String getLabelText(String label) {
			return null;
		}

		public LookupCode[] getLookupOBDCodes(String obd_desc_id, String values[]) {
			return null;
		}

		public LookupTable getLookupTable(String table) {
			return null;
		}

		public void onActivatedVAGComponent(boolean end, Code values, boolean newComponent, int buttonType) {

		}

		public void onDeactivatedComponent() {

		}

		public void receiveOscData(int syncPoint, int channel, int oscData[]) {

		}

		public InputResult updateDialog(boolean block, boolean closeAfterUserAction, int wizard_id, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {
			return null;
		}

		public InputResult updateDialog(boolean block, boolean closeAfterUserAction, String html, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {
			return null;
		}

		public InputResult updateDialog(boolean block, boolean closeAfterUserAction, String title, int image_id, String message, Input object, Button btn1, Button btn2, Button btn3, Button btn4, int defaultButton, int help_id) {
			return null;
		}

		public String showOpenFileDialog(String title, String initialDirectory, String filter, String extension, boolean addExtension) {
			return null;
		}

		public String showSaveFileDialog(String title, String initialDirectory, String filename, String filter, String extension, boolean addExtension) {
			return null;
		}

		public void showTrailerConfigurationDialog(TrailerConfigurationDialog dialog) {

		}

		public String[] getVehicleSelection() {
			return null;
		}

		/**
		 * Always reports hardware type 0.
		 */
		public int getInstalledHardwareType() {
			return 0;
		}

		/**
		 * Scan results are ignored, since this window only shows polled live values.
		 */
		public void onEOBDScanResult(boolean success, String protocol, EOBDResultErrorCode[] permanentFaultCodes, EOBDResultErrorCode[] notPermanentFaultCodes, String vin) {

		}

	}

}
