/*
 * An IndexEntry holding one MatchResolver, set once at construction.
 */
package unnamed;

public final class ResolverEntry implements IndexEntry {
    public final MatchResolver resolver;

    public ResolverEntry(MatchResolver resolver) {
        this.resolver = resolver;
    }
}
