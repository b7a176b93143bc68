package unnamed;

/** A declared class, reached through its type constructor. */
public interface ClassSymbol extends DeclarationSymbol {
    ClassTypeConstructorBase getTypeConstructor();
}
