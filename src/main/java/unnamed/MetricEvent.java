package unnamed;

import java.util.Map;

/** A metric: attributes a and c, name b, time d (ms). */
public final class MetricEvent {
    public final Map a;
    public final String b;
    public final Map c;
    public final long d;

    public MetricEvent(Map a, String b, Map c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
