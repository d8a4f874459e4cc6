// Replacement for the EOBD library's value: one datalist of one ECU as the vehicle answers it.
package wow.eobd.values;

public class EOBDValue {

	private int ecu, fnNo, id;
	private String name, value, unit;

	public EOBDValue(int ecu, int fnNo, int id, String name, String value, String unit) {
		this.ecu = ecu;
		this.fnNo = fnNo;
		this.id = id;
		this.name = name;
		this.value = value;
		this.unit = unit;
	}

	public int getEcu() {
		return ecu;
	}

	public int getFnNo() {
		return fnNo;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getUnit() {
		return unit;
	}
}
