/*
 * Wraps a single DatabaseRepo reference, fixed when the holder is constructed.
 */
package unnamed;

public final class DatabaseHolder {
    public final DatabaseRepo repo;

    public DatabaseHolder(DatabaseRepo repo) {
        this.repo = repo;
    }
}
