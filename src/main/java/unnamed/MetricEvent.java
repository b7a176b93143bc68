package unnamed;

import java.util.Map;

/** A metric: its name, its attributes and extra attributes, and its time (ms). */
public final class MetricEvent {
    public final Map attributes;
    public final String name;
    public final Map extraAttributes;
    public final long timeMs;

    public MetricEvent(Map attributes, String name, Map extraAttributes, long timeMs) {
        this.attributes = attributes;
        this.name = name;
        this.extraAttributes = extraAttributes;
        this.timeMs = timeMs;
    }
}
