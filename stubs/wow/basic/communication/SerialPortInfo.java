// Replacement for the WOW communication library's port description: a port by name, serialized as the name.
package wow.basic.communication;

public class SerialPortInfo {

	private String name;

	public SerialPortInfo(String name) {
		this.name = name;
	}

	public static SerialPortInfo fromSerializedString(String serialized) {
		return serialized == null ? null : new SerialPortInfo(serialized);
	}

	public static String toSerializedString(SerialPortInfo port) {
		return port.name;
	}

	public String toString() {
		return name;
	}
}
