// Replacement for the app server's list row: its ROW_ID and the asked columns.
package AppServer.basic;

public class PDAppServerListRow {

	public int row_id;
	public String row_data[];

	public PDAppServerListRow(int row_id, String row_data[]) {
		this.row_id = row_id;
		this.row_data = row_data;
	}
}
