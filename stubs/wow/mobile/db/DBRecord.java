// Replacement for the WOW database library's record of a local table, read from "<path>.csv".
package wow.mobile.db;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import wow.mobile.db.tools.StringClass;

public class DBRecord {

	private File file;
	private String columns[];
	private String row[];

	// name is "LOCALDB:<path>"
	public void setObjectName(String name) {
		file = new File(name.substring(name.indexOf(':') + 1) + ".csv");
	}

	// opens the row whose first column is id; no such row leaves the record empty
	public void open(int id) throws IOException {
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		columns = lines.get(0).split(";");
		row = null;
		for (int i = 1; row == null && i < lines.size(); i++) {
			String fields[] = lines.get(i).split(";", -1);
			if (fields[0].equals(id + ""))
				row = fields;
		}
	}

	// 0 and the value when the open row has the field, else 1
	public int getData(String field, StringClass value) {
		for (int i = 0; row != null && i < columns.length; i++) {
			if (columns[i].equals(field) && i < row.length) {
				value.setValue(row[i]);
				return 0;
			}
		}
		return 1;
	}
}
