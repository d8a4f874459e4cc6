// Stand-in for the ADP diagnostic adapter and the car behind it (devices that can't be had): the port
// name is the path of a vehicle file (ECU;PID;DATALIST;NAME;VALUE;UNIT), read anew on every request.
package autocom.adpinterface;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class CarInterface {

	private char decimalSeparator;
	private File vehicle;

	private CarInterface(char decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	// flag: no caller shows what it means, so it has no effect here
	public static CarInterface getInstance(CarInterfaceCallback callback, boolean flag, char decimalSeparator) {
		return new CarInterface(decimalSeparator);
	}

	// opens on the port when its vehicle file exists
	public boolean open(String port) {
		File file = new File(port);
		vehicle = file.exists() ? file : null;
		return vehicle != null;
	}

	public void close() {
		vehicle = null;
	}

	// the vehicle's rows, VALUE written with the decimal separator; fails when not open or the file can't be read
	public String[][] readVehicle() throws IOException {
		if (vehicle == null)
			throw new IOException("Adapter not open");
		List<String> lines = Files.readAllLines(vehicle.toPath(), StandardCharsets.UTF_8);
		String rows[][] = new String[lines.size() - 1][];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = lines.get(i + 1).split(";", -1);
			rows[i][4] = rows[i][4].replace('.', decimalSeparator);
		}
		return rows;
	}
}
