// Stand-in for the diagnosis library's data list: the program only names it in a callback.
package wow.basic.diagnosis;

public class SerialDataList {
}
