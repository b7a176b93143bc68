package unnamed;

/** A view that sends events. */
public interface EventSender {
}
