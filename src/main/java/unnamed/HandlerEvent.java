package unnamed;

/** An event passed to an ActionHandler. */
public class HandlerEvent {
}
