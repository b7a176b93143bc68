/*
 * An Extractor whose only state is the integer mode it was built with.
 */
package unnamed;

public final class WebpExtractor implements Extractor {
    public final int mode;

    public WebpExtractor(int mode) {
        this.mode = mode;
    }
}
