package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values by key; notifyChanged tells its listeners. */
public abstract class Store {
    public final Map values = new HashMap();

    public abstract void notifyChanged();
}
