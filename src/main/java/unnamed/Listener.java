package unnamed;

/** A listener kept with a container entry. */
public interface Listener {
}
