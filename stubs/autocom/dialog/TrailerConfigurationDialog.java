// Stand-in for the diagnosis library's trailer dialog: the program only names it in a callback.
package autocom.dialog;

public class TrailerConfigurationDialog {
}
