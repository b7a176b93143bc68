package unnamed;

import java.util.Map;

/** An annotation on a described class or property: its class, flags and arguments by name. */
public final class ArgumentSpec {
    public final Class annotationClass;
    public final int flags;
    public final Map arguments;

    public ArgumentSpec(Class annotationClass, int flags, Map arguments) {
        this.annotationClass = annotationClass;
        this.flags = flags;
        this.arguments = arguments;
    }
}
