/*
 * An Extractor with no members of its own; it only supplies the type.
 */
package unnamed;

public final class Id3Extractor implements Extractor {
}
