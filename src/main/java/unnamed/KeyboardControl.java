package unnamed;

/** The callbacks a window controller is given. */
public interface KeyboardControl {
}
