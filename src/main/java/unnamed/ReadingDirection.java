/*
 * Two reading directions, Ltr and Rtl, that carry no further data.
 */
package unnamed;

public enum ReadingDirection {
    Ltr,
    Rtl
}
