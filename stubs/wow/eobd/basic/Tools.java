// Replacement for the EOBD library's tools: the number parsing the program calls.
package wow.eobd.basic;

public class Tools {

	public static int getInt(String value) {
		return getInt(value, 0);
	}

	public static int getInt(String value, int default_value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception ex) {
			return default_value;
		}
	}
}
