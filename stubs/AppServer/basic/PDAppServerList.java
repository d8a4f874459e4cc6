// Replacement for the app server's list: the rows of a CSV file, read anew on every query.
package AppServer.basic;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class PDAppServerList {

	public static final int FILTER_EQUAL = 0;

	private File file;
	private Hashtable<String, String[]> filters = new Hashtable<String, String[]>();

	public PDAppServerList(File file) {
		this.file = file;
	}

	public void clearFilter() {
		filters.clear();
	}

	// a row passes when the column equals one of the values (FILTER_EQUAL, the only operator)
	public void setFilter(String column, int operator, String values[]) {
		filters.put(column, values);
	}

	// rows passing all filters, from start on; count -1 for all of them
	public PDAppServerListRow[] getBlockDataByIndex(int start, int count, String columns[]) throws Exception {
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		List<String> names = Arrays.asList(lines.get(0).split(";"));
		Vector<PDAppServerListRow> rows = new Vector<PDAppServerListRow>();
		int passed = 0;
		for (int i = 1; i < lines.size() && (count == -1 || rows.size() < count); i++) {
			String fields[] = lines.get(i).split(";", -1);
			boolean pass = true;
			for (String column : filters.keySet())
				pass &= Arrays.asList(filters.get(column)).contains(fields[names.indexOf(column)]);
			if (pass && passed++ >= start) {
				String data[] = new String[columns.length];
				for (int col = 0; col < columns.length; col++)
					data[col] = fields[names.indexOf(columns[col])];
				rows.add(new PDAppServerListRow(Integer.parseInt(fields[names.indexOf("ROW_ID")]), data));
			}
		}
		return rows.toArray(new PDAppServerListRow[] {});
	}
}
