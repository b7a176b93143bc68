package unnamed;

/** SlotRenderer under the name BiDispatcher's other kinds use. */
public interface SlotRenderSink extends SlotRenderer {
}
