// Stand-in for the EOBD library's interface to the car: opens the hardware on the first port that
// answers and turns the vehicle's rows into values.
package wow.eobd;

import java.io.IOException;

import autocom.eobd.EOBDHardwareADP;
import autocom.eobd.EobdInterfaceCallback;
import wow.basic.communication.SerialPortInfo;
import wow.eobd.values.EOBDValue;

public class EOBDInterface {

	private EOBDHardwareADP hardware;

	public EOBDInterface(EOBDHardwareADP hardware, EobdInterfaceCallback callback) {
		this.hardware = hardware;
	}

	public void open(SerialPortInfo ports[]) throws EOBDExceptionCommunicationError {
		for (int i = 0; i < ports.length; i++)
			if (ports[i] != null && hardware.open(SerialPortInfo.toSerializedString(ports[i])))
				return;
		throw new EOBDExceptionCommunicationError("No adapter on any port");
	}

	public void close() {
		hardware.close();
	}

	// every value the vehicle answers now
	public EOBDValue[] requestValues() throws EOBDExceptionCommunicationError {
		try {
			String rows[][] = hardware.readVehicle();
			EOBDValue values[] = new EOBDValue[rows.length];
			for (int i = 0; i < rows.length; i++)
				values[i] = new EOBDValue(Integer.parseInt(rows[i][0]), Integer.parseInt(rows[i][1]), Integer.parseInt(rows[i][2]), rows[i][3], rows[i][4], rows[i][5]);
			return values;
		} catch (IOException ex) {
			throw new EOBDExceptionCommunicationError(ex.getMessage());
		}
	}
}
