package unnamed;

import java.util.List;

/** The seek points of a stream, with its flags. */
public final class ChunkIndex {
    public final int flags;
    public final List seekPoints;

    public ChunkIndex(int flags, List seekPoints) {
        this.flags = flags;
        this.seekPoints = seekPoints;
    }
}
