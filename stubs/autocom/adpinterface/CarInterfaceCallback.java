// Stand-in for the ADP adapter's callback type: no stand-in calls back, so it declares nothing.
package autocom.adpinterface;

public interface CarInterfaceCallback {
}
