package unnamed;

/** A node redrawn on the frame after each of its events (case 17 of MultiStateCoroutine). */
public class FrameLoopNode {
    public final InvalidatorImpl invalidator;
    public final EventChannelRef eventChannel;

    public FrameLoopNode(InvalidatorImpl invalidator, EventChannelRef eventChannel) {
        this.invalidator = invalidator;
        this.eventChannel = eventChannel;
    }
}
