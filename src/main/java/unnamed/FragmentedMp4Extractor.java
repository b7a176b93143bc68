/*
 * Holds an extractor's configuration in six final fields: an allocator, flag bits, a timestamp
 * adjuster, a sideloaded track, caption formats and an emsg output, all set once by the
 * constructor, none checked for null, and no parsing defined here.
 */
package unnamed;

import java.util.List;

public final class FragmentedMp4Extractor implements Extractor {
    public final ByteAllocator allocator;
    public final int flags;
    public final TimestampAdjuster adjuster;
    public final Object sideloadedTrack;
    public final List captionFormats;
    public final Object emsgOutput;

    public FragmentedMp4Extractor(ByteAllocator allocator, int flags, TimestampAdjuster adjuster, Object sideloadedTrack, List captionFormats, Object emsgOutput) {
        this.allocator = allocator;
        this.flags = flags;
        this.adjuster = adjuster;
        this.sideloadedTrack = sideloadedTrack;
        this.captionFormats = captionFormats;
        this.emsgOutput = emsgOutput;
    }
}
