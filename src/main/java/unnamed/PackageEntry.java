package unnamed;

/** A package known to the resolver. */
public final class PackageEntry {
    public final ResolverContext context;

    public PackageEntry(ResolverContext context) {
        this.context = context;
    }
}
