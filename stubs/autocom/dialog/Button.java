// Stand-in for the diagnosis library's dialog button: the data the program's converters copy.
package autocom.dialog;

public class Button {

	public String text;
	public int status;

	public Button(int status) {
		this.status = status;
	}
}
