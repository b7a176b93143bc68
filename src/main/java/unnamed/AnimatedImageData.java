package unnamed;

/** A decoded animated image handed to a backend. */
public interface AnimatedImageData {
}
