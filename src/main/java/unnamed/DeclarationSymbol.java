package unnamed;

/** Anything declared: a class, a type parameter, or the package holding them. */
public interface DeclarationSymbol {
}
