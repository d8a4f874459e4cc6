// Replacement for the app server's list data source: the list <root_dir>/data/<name>.csv.
package AppServer.display_logic;

import java.io.File;

import AppServer.basic.PDAppServerList;
import AppServer.basic.Session;

public class PDMaskEquivalent {

	public static PDAppServerList getListDatasource(Session session, String name) {
		return new PDAppServerList(new File(System.getProperty("root_dir"), "data/" + name + ".csv"));
	}
}
