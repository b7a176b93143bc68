/*
 * Abstract base for a class's type constructor: it stores the storage manager, and subclasses
 * supply the declaration data.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** The type constructor of a class: its parameters, supertypes and owner. */
public abstract class ClassTypeConstructorBase {
    /**
     * Held as a plain Object; this base class never reads it.
     */
    public final Object storageManager;

    protected ClassTypeConstructorBase(Object storageManager) {
        this.storageManager = storageManager;
    }

    public abstract DeclarationSymbol getContainingDeclaration();

    public abstract boolean isFromSource();

    public abstract Collection getSupertypes();

    public abstract List getParameters();

    public abstract Converter getVisibility();

    public abstract ClassSymbol getOriginal();
}
