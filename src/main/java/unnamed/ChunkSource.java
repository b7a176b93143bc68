package unnamed;

/** Where a StreamSink's chunks come from. */
public interface ChunkSource {
}
