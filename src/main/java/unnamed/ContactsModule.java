/*
 * A ModuleBase subclass that adds no members of its own.
 */
package unnamed;

public class ContactsModule extends ModuleBase {
}
