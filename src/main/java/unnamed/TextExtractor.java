/*
 * An Extractor that only stores an int rate.
 */
package unnamed;

public final class TextExtractor implements Extractor {
    public final int rate;

    public TextExtractor(int rate) {
        this.rate = rate;
    }
}
