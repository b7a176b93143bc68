/*
 * An Extractor that only keeps the flags it is given.
 */
package unnamed;

public final class AmrExtractor implements Extractor {
    public final int flags;

    public AmrExtractor(int flags) {
        this.flags = flags;
    }
}
