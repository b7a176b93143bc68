/*
 * An Extractor that only keeps the flags it is given.
 */
package unnamed;

public final class AdtsExtractor implements Extractor {
    public final int flags;

    public AdtsExtractor(int flags) {
        this.flags = flags;
    }
}
