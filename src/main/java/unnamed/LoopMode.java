/*
 * Two constants, DEFAULT then ALL; DEFAULT has ordinal 0.
 */
package unnamed;

public enum LoopMode {
    DEFAULT,
    ALL
}
