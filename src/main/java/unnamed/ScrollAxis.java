/*
 * The two directions a scroll can run: horizontal or vertical.
 */
package unnamed;

public enum ScrollAxis {
    Horizontal,
    Vertical
}
