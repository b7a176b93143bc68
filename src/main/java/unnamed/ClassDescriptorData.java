/*
 * Describes a function class of a given kind and arity. The constructor builds its type
 * parameters, P1 through Pn and then R, and wraps this instance in a BuiltInClassDescriptor that
 * serves as its type constructor. toString gives the kind's numbered class name for the arity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A built-in function class (FunctionN, SuspendFunctionN, KFunctionN, KSuspendFunctionN) of one arity. */
public final class ClassDescriptorData implements ClassSymbol {
    /**
     * With the kotlin package, toString renders this id as kotlin/Function.
     */
    public static final ClassIdentifier SIMPLE_SUPERTYPE_ID = new ClassIdentifier("kotlin", "Function");
    public static final ClassIdentifier SHARED_SUPERTYPE_ID = new ClassIdentifier(StandardPackages.REFLECT_PACKAGE, "KFunction");
    public final Object storageManager;
    public final DeclarationSymbol containingDeclaration;
    public final FunctionKind functionKind;
    public final int arity;
    /** P1..Pn for the value parameters, then R for the result. */
    public final List typeParameters;
    private final BuiltInClassDescriptor typeConstructor;

    public ClassDescriptorData(Object storageManager, DeclarationSymbol containingDeclaration, FunctionKind functionKind, int arity) {
        this.storageManager = storageManager;
        this.containingDeclaration = containingDeclaration;
        this.functionKind = functionKind;
        this.arity = arity;
        List<TypeParameterSymbol> parameters = new ArrayList<>();
        // For arity 2 the list is P1, P2, R; arity 0 gives R alone.
        for (int i = 1; i <= arity; i++) {
            parameters.add(new TypeParameterSymbol(this, "P" + i));
        }
        parameters.add(new TypeParameterSymbol(this, "R"));
        // Wrapped as unmodifiable, so callers cannot add or remove parameters.
        this.typeParameters = Collections.unmodifiableList(parameters);
        // Built after every other field is assigned; it is handed this instance.
        this.typeConstructor = new BuiltInClassDescriptor(this);
    }

    @Override
    public ClassTypeConstructorBase getTypeConstructor() {
        return typeConstructor;
    }

    @Override
    public String toString() {
        return functionKind.numberedClassName(arity);
    }
}
