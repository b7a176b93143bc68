/*
 * An Iterable that adds no members; its elements are untyped Objects.
 */
package unnamed;

public interface ValueSequence extends Iterable {
}
