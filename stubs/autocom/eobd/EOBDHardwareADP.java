// Stand-in for the EOBD stack's ADP hardware layer: hands everything on to the adapter.
package autocom.eobd;

import java.io.IOException;

import autocom.adpinterface.CarInterface;

public class EOBDHardwareADP {

	private CarInterface carInterface;

	public EOBDHardwareADP(CarInterface carInterface) {
		this.carInterface = carInterface;
	}

	public boolean open(String port) {
		return carInterface.open(port);
	}

	public void close() {
		carInterface.close();
	}

	public String[][] readVehicle() throws IOException {
		return carInterface.readVehicle();
	}
}
