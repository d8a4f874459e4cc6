// Stand-in for the diagnosis module's dialog handler type: no stand-in calls back, so it declares nothing.
package ac_diagnosis_module_comp.clientside;

public interface ACDialogActionHandler {
}
