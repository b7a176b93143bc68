/*
 * An Extractor implementation that declares no members of its own.
 */
package unnamed;

public final class JpegExtractor implements Extractor {
}
