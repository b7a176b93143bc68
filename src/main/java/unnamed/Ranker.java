/*
 * Declares a single comparison of this object against any other object.
 */
package unnamed;

public interface Ranker {
    int compareTo(Object other);
}
