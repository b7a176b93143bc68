/*
 * Declares nothing itself; every member comes from its superclass ModuleBase.
 */
package unnamed;

public class DocumentPickerModule extends ModuleBase {
}
