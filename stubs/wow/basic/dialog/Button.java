// Stand-in for the WOW library's dialog button: the data the program's converters copy.
package wow.basic.dialog;

public class Button {

	public String text;
	public int status;

	public Button(String text) {
		this.text = text;
	}
}
