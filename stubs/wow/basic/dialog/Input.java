// Stand-in for the WOW library's dialog input: the data the program's converters copy.
package wow.basic.dialog;

public class Input {

	public int type, defaultIndex, interval, max, min, onMax, step, value;
	public String values[];

	public Input(int type, String values[], int defaultIndex) {
		this.type = type;
		this.values = values;
		this.defaultIndex = defaultIndex;
	}
}
