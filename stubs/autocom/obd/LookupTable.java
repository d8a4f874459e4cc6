// Stand-in for the OBD library's lookup table: the program only names it in a callback.
package autocom.obd;

public class LookupTable {
}
