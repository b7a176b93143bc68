package unnamed;

import java.util.LinkedHashMap;

/** Entries by key, read and written under lock. */
public final class SessionStore {
    public final Object lock = new Object();
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
}
