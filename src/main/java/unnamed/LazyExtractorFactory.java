/*
 * Creates extractors by reflection: create resolves the class once through extractorClass, then
 * calls the constructor that matches the given parameter types with the given arguments.
 */
package unnamed;

/** Loads an optional extractor class on first use; gives null when it is not on the class path. */
public final class LazyExtractorFactory {
    public final OptionalExtractorKind extractorKind;
    public Class extractorClass;
    public boolean loaded;

    public LazyExtractorFactory(OptionalExtractorKind extractorKind) {
        this.extractorKind = extractorKind;
    }

    public Extractor newInstance(int flags) {
        // Looks for a constructor that takes a single int; flags is boxed into the argument array.
        return create(new Class[] {int.class}, flags);
    }

    public Extractor newInstance() {
        return create(new Class[0]);
    }

    public synchronized Class extractorClass() {
        if (!loaded) {
            // loaded is set before the lookup, so a missing class is remembered as null and is not
            // looked up again.
            loaded = true;
            String name = extractorKind.className();
            try {
                extractorClass = name == null ? null : Class.forName(name).asSubclass(Extractor.class);
            } catch (ClassNotFoundException e) {
                extractorClass = null;
            }
        }
        return extractorClass;
    }

    public Extractor create(Class[] types, Object... args) {
        Class cls = extractorClass();
        // A class that is missing or has no name gives null here rather than an error.
        if (cls == null) {
            return null;
        }
        try {
            // A constructor that throws arrives as InvocationTargetException, which is itself
            // reflective, so it is wrapped as well.
            return (Extractor) cls.getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }
}
