package unnamed;

/** What the links of a chain lead to. */
public interface LinkTarget {
}
