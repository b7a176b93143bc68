package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A module: the classes it declares, by id. */
public final class BuiltInModule {
    public final Map<ClassIdentifier, ClassSymbol> classes = new HashMap<>();
}
