/*
 * Processes a child's state within an event context, given a writer number.
 */
package unnamed;

public interface ContentFilter {
    Object process(ChildState child, EventContext context, int writer);
}
