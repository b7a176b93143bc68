package unnamed;

/** Handler2 under the name BiDispatcher's other kinds use. */
public interface Sink2 extends Handler2 {
}
