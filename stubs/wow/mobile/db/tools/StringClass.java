// Replacement for the WOW database library's string holder.
package wow.mobile.db.tools;

public class StringClass {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
