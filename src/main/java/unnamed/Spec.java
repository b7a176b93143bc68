package unnamed;

/** An animation spec. */
public final class Spec {
}
