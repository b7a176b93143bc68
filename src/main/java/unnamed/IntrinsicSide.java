/*
 * Two constants, Width then Height; Width has ordinal 0.
 */
package unnamed;

public enum IntrinsicSide {
    Width, Height
}
