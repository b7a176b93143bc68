/*
 * An immutable media event, identified only by its name.
 */
package unnamed;

public final class MediaEvent {
    public final String name;

    public MediaEvent(String name) {
        this.name = name;
    }
}
