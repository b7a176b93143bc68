/*
 * An enum with a single constant, COMPLETED, used as a marker value.
 */
package unnamed;

public enum CompletedMarker {
    COMPLETED
}
