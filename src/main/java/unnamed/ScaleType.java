/*
 * Two scale modes; ResetState's scaleType field starts as DEFAULT.
 */
package unnamed;

public enum ScaleType {
    DEFAULT,
    FILL
}
