/*
 * String keys and the default role value used when building events.
 */
package unnamed;

public final class EventKeys {
    public static final String DEFAULT_KEY = "default";
    public static final String ROLE = "role";
    public static final int DEFAULT_ROLE = 0;
}
