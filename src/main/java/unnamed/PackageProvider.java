package unnamed;

public interface PackageProvider {
    // null when the package is unknown
    PackageEntry packageFor(QualifiedName fqName);
}
