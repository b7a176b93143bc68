package unnamed;

/** Receives a copy of each recorded audio chunk. */
public interface ChunkListener {
    void onChunk(byte[] chunk);
}
