package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the values registered with it. */
public final class Repository {
    public final List registered = new ArrayList();

    public void register(Object value) {
        registered.add(value);
    }
}
