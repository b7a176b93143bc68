/*
 * Two constants, Width then Height; ordinal 0 is Width, 1 Height.
 */
package unnamed;

public enum IntrinsicAxis {
    Width, Height
}
