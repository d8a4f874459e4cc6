// Stand-in for the EOBD stack's callback type: no stand-in calls back, so it declares nothing.
package autocom.eobd;

public interface EobdInterfaceCallback {
}
