/*
 * A ModuleBase subclass that adds no members.
 */
package unnamed;

public class AuthenticationModule extends ModuleBase {
}
