/*
 * Produces an Object through create; what it builds depends on the implementation.
 */
package unnamed;

public interface Factory {
    Object create();
}
