package unnamed;

/** An entry kept in a ScopeIndex. */
public interface IndexEntry {
}
