/*
 * An Extractor whose only state is the mode fixed at construction.
 */
package unnamed;

public final class TsExtractor implements Extractor {
    public final int mode;

    public TsExtractor(int mode) {
        this.mode = mode;
    }
}
