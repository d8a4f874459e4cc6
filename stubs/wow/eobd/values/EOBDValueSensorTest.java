// Stand-in for the EOBD library's sensor test value: the program only names it in a callback.
package wow.eobd.values;

public class EOBDValueSensorTest {
}
