// Replacement for the EOBD library's communication error.
package wow.eobd;

public class EOBDExceptionCommunicationError extends Exception {

	public EOBDExceptionCommunicationError(String message) {
		super(message);
	}
}
