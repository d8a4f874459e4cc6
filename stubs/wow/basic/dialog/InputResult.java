// Stand-in for the WOW library's dialog result: the data the program's converters copy.
package wow.basic.dialog;

public class InputResult {

	public String input, dependencyValue;
	public int selectedIndex, dependencyIndex;

	public InputResult(String input, int selectedIndex, int dependencyIndex) {
		this.input = input;
		this.selectedIndex = selectedIndex;
		this.dependencyIndex = dependencyIndex;
	}
}
