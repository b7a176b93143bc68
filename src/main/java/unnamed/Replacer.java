/*
 * Builds the output in a single left-to-right pass and copies the text between matches unchanged.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Replaces each match of its pattern with what the transform makes of the match. */
public final class Replacer {
    public final Pattern pattern;

    public Replacer(Pattern pattern) {
        this.pattern = pattern;
    }

    public String replace(String input, Function1 transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            // The RegexMatch wraps the live matcher, which the next find moves on, so it only
            // holds this match during the transform call.
            out.append(input, last, matcher.start()).append(transform.invoke(new RegexMatch(matcher)));
            last = matcher.end();
        }
        // Adds the tail after the last match, or the whole input when nothing matched.
        return out.append(input, last, input.length()).toString();
    }
}
