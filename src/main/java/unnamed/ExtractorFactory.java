package unnamed;

import android.net.Uri;

import java.util.Map;

/** Makes the extractors to try on a stream, in the order to try them. */
public interface ExtractorFactory {
    Extractor[] createExtractors();

    Extractor[] createExtractorsFor(Uri uri, Map responseHeaders);
}
