package unnamed;

/** A change delivered to an EventTarget. */
public class ChangeEvent {
}
