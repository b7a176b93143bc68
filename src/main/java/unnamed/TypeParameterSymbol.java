package unnamed;

import java.util.Collections;

/** A type parameter of a declaration. */
public final class TypeParameterSymbol implements DeclarationSymbol {
    public final DeclarationSymbol container;
    public final String name;

    public TypeParameterSymbol(DeclarationSymbol container, String name) {
        this.container = container;
        this.name = name;
    }

    /** The type that names this parameter itself. */
    public TypeDescriptor getDefaultType() {
        return new TypeDescriptor(this, false, Collections.emptyList());
    }
}
