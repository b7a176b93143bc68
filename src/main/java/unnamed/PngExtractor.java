/*
 * An Extractor implementation with no state or methods of its own.
 */
package unnamed;

public final class PngExtractor implements Extractor {
}
