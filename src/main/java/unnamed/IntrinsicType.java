/*
 * Two constants, Min then Max; Min has ordinal 0, Max 1.
 */
package unnamed;

public enum IntrinsicType {
    Min, Max
}
