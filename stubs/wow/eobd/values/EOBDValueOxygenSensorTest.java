// Stand-in for the EOBD library's oxygen sensor test value: the program only names it in a callback.
package wow.eobd.values;

public class EOBDValueOxygenSensorTest {
}
