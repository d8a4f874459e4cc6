// Stand-in for the diagnosis library's component code: the program only names it in a callback.
package wow.basic.diagnosis;

public class Code {
}
