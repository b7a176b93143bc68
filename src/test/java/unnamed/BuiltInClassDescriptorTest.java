/*
 * Tests that a function-class descriptor builds its supertype list according to its function kind.
 * The tests fill the shared module's class map before asking for supertypes. The supertypes helper
 * renders each supertype as its classifier followed by the names of its type-argument parameters,
 * ending each with ';'. The second test shows that an empty map and an unknown kind both raise
 * IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class BuiltInClassDescriptorTest {
    private final BuiltInModule module = new BuiltInModule();
    private final ModuleOwner owner = new ModuleOwner(module);

    /**
     * Every descriptor is built on the one owner wrapping this test's module, so classes put into
     * module.classes are the ones its supertype lookup can find.
     */
    private ClassDescriptorData data(FunctionKind kind, int arity) {
        return new ClassDescriptorData(null, owner, kind, arity);
    }

    /**
     * Always asks an arity-2 descriptor; a supertype Function2 with arguments P1, P2, R renders as
     * "Function2 P1 P2 R;". The casts assume each argument's type is a TypeDescriptor whose
     * classifier is a type parameter symbol, otherwise a ClassCastException is thrown.
     */
    private String supertypes(FunctionKind kind) {
        StringBuilder b = new StringBuilder();
        for (Object s : data(kind, 2).getTypeConstructor().getSupertypes()) {
            b.append(((TypeDescriptor) s).classifier);
            for (Object a : ((TypeDescriptor) s).arguments) {
                b.append(' ').append(((TypeParameterSymbol) ((TypeDescriptor) ((TypeArgument) a).type).classifier).name);
            }
            b.append(';');
        }
        return b.toString();
    }

    @Test
    public void supertypesPerKind() {
        module.classes.put(ClassDescriptorData.SIMPLE_SUPERTYPE_ID, data(PlainFunctionKind.INSTANCE, 0));
        module.classes.put(ClassDescriptorData.SHARED_SUPERTYPE_ID, data(ReflectFunctionKind.INSTANCE, 0));
        module.classes.put(new ClassIdentifier("kotlin.coroutines", "Function2"), data(PlainFunctionKind.INSTANCE, 2));
        module.classes.put(new ClassIdentifier("kotlin.reflect", "KFunction2"), data(ReflectFunctionKind.INSTANCE, 2));
        // Each classifier prints as the descriptor registered under the looked-up id. Plain and
        // reflect kinds resolve only SIMPLE_SUPERTYPE_ID (registered here as Function0), while
        // suspend kinds resolve SHARED_SUPERTYPE_ID (KFunction0) plus an arity-2 class from
        // kotlin.coroutines or kotlin.reflect.
        assertEquals("Function0 R;", supertypes(PlainFunctionKind.INSTANCE));
        assertEquals("Function0 R;", supertypes(ReflectFunctionKind.INSTANCE));
        assertEquals("KFunction0 R;Function2 P1 P2 R;", supertypes(SuspendFunctionKind.INSTANCE));
        assertEquals("KFunction0 R;KFunction2 P1 P2 R;", supertypes(ReflectSuspendFunctionKind.INSTANCE));
        // An arity-1 suspend descriptor whose constructor returns the descriptor's own type
        // parameter list and the descriptor itself, and prints as SuspendFunction1.
        ClassDescriptorData data = data(SuspendFunctionKind.INSTANCE, 1);
        ClassTypeConstructorBase constructor = data.getTypeConstructor();
        assertSame(data.typeParameters, constructor.getParameters());
        assertSame(data, constructor.getOriginal());
        assertSame(data, constructor.getContainingDeclaration());
        assertSame(Converter.PUBLIC, constructor.getVisibility());
        assertEquals("SuspendFunction1", constructor.toString());
    }

    @Test
    public void missingClassOrKindFails() {
        // Nothing is registered in this test, so the first lookup fails and names the class in
        // slash form.
        Exception e = assertThrows(IllegalStateException.class, () -> supertypes(PlainFunctionKind.INSTANCE));
        assertEquals("Built-in class kotlin/Function not found", e.getMessage());
        // An anonymous kind matches none of the four kinds used above.
        e = assertThrows(IllegalStateException.class, () -> supertypes(new FunctionKind("Other") {}));
        assertEquals("should not be called", e.getMessage());
    }
}
