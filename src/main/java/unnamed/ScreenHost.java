package unnamed;

/** A screen held by a screen container. */
public interface ScreenHost {
}
