/*
 * Declares an Extractor with no fields or methods of its own.
 */
package unnamed;

public final class AviExtractor implements Extractor {
}
