/*
 * An Extractor that keeps one int mode, set when it is built.
 */
package unnamed;

public final class HevcExtractor implements Extractor {
    public final int mode;

    public HevcExtractor(int mode) {
        this.mode = mode;
    }
}
