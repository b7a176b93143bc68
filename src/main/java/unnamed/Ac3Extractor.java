/*
 * Declares an Extractor with no fields or methods of its own.
 */
package unnamed;

public final class Ac3Extractor implements Extractor {
}
