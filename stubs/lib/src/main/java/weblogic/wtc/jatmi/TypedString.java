// Stand-in for the WebLogic Tuxedo connector buffer type TypedString: its class name goes into the generated WTC call.
package weblogic.wtc.jatmi;

public class TypedString {
}
