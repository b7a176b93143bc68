/*
 * An Extractor that declares no fields or methods of its own.
 */
package unnamed;

public final class WavExtractor implements Extractor {
}
