package unnamed;

/** A reference a StreamSink reads positions through. */
public class PositionRef {
}
