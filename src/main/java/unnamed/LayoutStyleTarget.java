package unnamed;

/** Something layout styles are set on. */
public interface LayoutStyleTarget {
}
