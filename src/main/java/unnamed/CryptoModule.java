/*
 * Adds nothing of its own; all behaviour is inherited from ModuleBase.
 */
package unnamed;

public class CryptoModule extends ModuleBase {
}
