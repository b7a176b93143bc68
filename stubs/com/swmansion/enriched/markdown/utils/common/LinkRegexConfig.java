// Stand-in for the enriched-markdown link regex config: the pattern of bare links to detect.
package com.swmansion.enriched.markdown.utils.common;

public class LinkRegexConfig {
    public final String pattern;

    public LinkRegexConfig(String pattern) {
        this.pattern = pattern;
    }
}
