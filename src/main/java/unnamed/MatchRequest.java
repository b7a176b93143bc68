/*
 * Names the qualified name a MatchResolver is asked to resolve, fixed at construction.
 */
package unnamed;

public final class MatchRequest {
    public final QualifiedName fqName;

    public MatchRequest(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
