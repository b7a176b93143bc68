package unnamed;

import java.util.Map;

public final class Observer {
    public final Repository registry;
    public final Map data;
    public final Source source;

    public Observer(Repository registry, Map data, Source source) {
        this.registry = registry;
        this.data = data;
        this.source = source;
    }
}
