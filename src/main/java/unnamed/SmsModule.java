/*
 * A ModuleBase subclass declaring no members.
 */
package unnamed;

public class SmsModule extends ModuleBase {
}
