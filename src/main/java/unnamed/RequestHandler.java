/*
 * Handles one media event within the given event context.
 */
package unnamed;

public interface RequestHandler {
    void handle(MediaEvent event, EventContext context);
}
