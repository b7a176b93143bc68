package unnamed;

import java.util.Collections;
import java.util.List;

/** A type: its classifier (a Class, ClassSymbol or TypeParameterSymbol), nullability and arguments. */
public final class TypeDescriptor extends TypeArgument {
    public final Object classifier;
    public final boolean nullable;
    public final List arguments;

    public TypeDescriptor(Object classifier, boolean nullable, List arguments) {
        this.classifier = classifier;
        this.nullable = nullable;
        this.arguments = arguments == null ? Collections.emptyList() : arguments;
    }
}
