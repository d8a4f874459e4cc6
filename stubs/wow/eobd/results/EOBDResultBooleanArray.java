// Stand-in for the EOBD library's result type: the program only names it in a callback.
package wow.eobd.results;

public class EOBDResultBooleanArray {
}
