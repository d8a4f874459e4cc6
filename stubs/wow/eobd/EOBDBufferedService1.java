// Stand-in for the EOBD library's service 1 (live values) with its buffer of supported datalists.
package wow.eobd;

import autocom.eobd.EobdInterfaceCallback;
import wow.eobd.values.EOBDValue;

public class EOBDBufferedService1 {

	private EOBDInterface eobdInterface;
	private EOBDValue supported[][] = new EOBDValue[0][0];

	public EOBDBufferedService1(EOBDInterface eobdInterface, EobdInterfaceCallback callback) {
		this.eobdInterface = eobdInterface;
	}

	// buffers every datalist the vehicle supports
	public void readStaticVars() throws EOBDExceptionCommunicationError {
		buffer(eobdInterface.requestValues());
	}

	// buffers only those of ids that the vehicle answers
	public void readStaticVarsAlternative(int ids[]) throws EOBDExceptionCommunicationError {
		buffer(getValues(ids, false, false));
	}

	private void buffer(EOBDValue values[]) {
		int ecus = 0, datalists = 0;
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				ecus = Math.max(ecus, values[i].getEcu() + 1);
				datalists = Math.max(datalists, values[i].getId() + 1);
			}
		}
		supported = new EOBDValue[ecus][datalists];
		for (int i = 0; i < values.length; i++)
			if (values[i] != null)
				supported[values[i].getEcu()][values[i].getId()] = values[i];
	}

	// the buffered datalists by ecu and datalist id
	public EOBDValue[][] getSupportedVariablesInfo() {
		return supported;
	}

	// current values in the order of ids, null where the vehicle has none; the flags: no caller
	// shows what they mean, so they have no effect here
	public EOBDValue[] getValues(int ids[], boolean firstFlag, boolean secondFlag) throws EOBDExceptionCommunicationError {
		EOBDValue values[] = eobdInterface.requestValues();
		EOBDValue result[] = new EOBDValue[ids.length];
		for (int i = 0; i < ids.length; i++)
			for (int v = 0; v < values.length && result[i] == null; v++)
				if (values[v].getId() == ids[i])
					result[i] = values[v];
		return result;
	}
}
