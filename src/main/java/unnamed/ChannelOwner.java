/*
 * Holds one EventChannelRef, fixed when the owner is constructed.
 */
package unnamed;

public class ChannelOwner {
    public final EventChannelRef channel;

    public ChannelOwner(EventChannelRef channel) {
        this.channel = channel;
    }
}
