package unnamed;

import java.util.regex.Matcher;

/** One match of a regex in its input. */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    public Groups groups() {
        return new Groups(matcher);
    }

    public Span range() {
        return new Span(matcher.start(), matcher.end() - 1);
    }

    /** The indices of a match's first and last characters. */
    public static final class Span {
        public final int first;
        public final int last;

        Span(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
