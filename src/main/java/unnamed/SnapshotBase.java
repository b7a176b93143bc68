package unnamed;

import java.util.List;

/** A content snapshot's name, URI schemes and published flag; withTracks copies it keeping only chosen tracks. */
public abstract class SnapshotBase {
    public final String name;
    public final List schemes;
    public final boolean published;

    public SnapshotBase(String name, List schemes, boolean published) {
        this.name = name;
        this.schemes = schemes;
        this.published = published;
    }

    public abstract Object withTracks(List tracks);
}
