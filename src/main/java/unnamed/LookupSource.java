/*
 * A single constant, FROM_JAVA_LOADER, whose ordinal is 0.
 */
package unnamed;

public enum LookupSource {
    FROM_JAVA_LOADER
}
