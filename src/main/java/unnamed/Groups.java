package unnamed;

import java.util.regex.Matcher;

/** A match's groups, copied when the match is made; a group that took no part is null. */
public final class Groups {
    public final String[] values;

    public Groups(Matcher matcher) {
        values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = matcher.group(i);
        }
    }

    public Object get(int index) {
        return values[index];
    }
}
