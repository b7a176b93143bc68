/*
 * Two constants, Min then Max; ordinal 0 is Min, 1 Max.
 */
package unnamed;

public enum IntrinsicKind {
    Min, Max
}
