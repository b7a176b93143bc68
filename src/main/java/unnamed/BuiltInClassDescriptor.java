/*
 * Acts as the type constructor for a built-in numbered function class, taking most answers from
 * the ClassDescriptorData it wraps. getSupertypes picks supertype class ids from the function kind
 * and arity. It resolves each id in the module of the containing declaration and applies the
 * wrapper's trailing type parameters as that supertype's arguments. The parameters, containing
 * declaration, original symbol and text form all come straight from the same data object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BuiltInClassDescriptor extends ClassTypeConstructorBase {
    public final ClassDescriptorData source;

    public BuiltInClassDescriptor(ClassDescriptorData source) {
        super(source.storageManager);
        this.source = source;
    }

    @Override
    public final DeclarationSymbol getContainingDeclaration() {
        return this.source;
    }

    @Override
    public final boolean isFromSource() {
        return true;
    }

    @Override
    public final Collection getSupertypes() {
        // Plain and reflect kinds get one supertype, SIMPLE_SUPERTYPE_ID. The suspend kinds get
        // SHARED_SUPERTYPE_ID plus a numbered class for the same arity. For arity 2 and the
        // suspend kind, the second id is the plain kind's numbered name for 2 in the coroutines
        // package. The reflect suspend kind uses the reflect kind's numbered name in the reflect
        // package.
        int arity = this.source.arity;
        FunctionKind functionKind = this.source.functionKind;
        Iterable supertypeIds;
        if (ObjectsUtils.areEqual(functionKind, PlainFunctionKind.INSTANCE)) {
            supertypeIds = CoroutineBuilders.singletonList(ClassDescriptorData.SIMPLE_SUPERTYPE_ID);
        } else if (ObjectsUtils.areEqual(functionKind, SuspendFunctionKind.INSTANCE)) {
            supertypeIds = CoroutineBuilders.listOfAll(new ClassIdentifier[]{ClassDescriptorData.SHARED_SUPERTYPE_ID, new ClassIdentifier(StandardPackages.COROUTINES_PACKAGE, PlainFunctionKind.INSTANCE.numberedClassName(arity))});
        } else if (ObjectsUtils.areEqual(functionKind, ReflectFunctionKind.INSTANCE)) {
            supertypeIds = CoroutineBuilders.singletonList(ClassDescriptorData.SIMPLE_SUPERTYPE_ID);
        } else if (ObjectsUtils.areEqual(functionKind, ReflectSuspendFunctionKind.INSTANCE)) {
            supertypeIds = CoroutineBuilders.listOfAll(new ClassIdentifier[]{ClassDescriptorData.SHARED_SUPERTYPE_ID, new ClassIdentifier(StandardPackages.REFLECT_PACKAGE, ReflectFunctionKind.INSTANCE.numberedClassName(arity))});
        } else {
            // Any other kind is rejected through Checks.fail; the null return is reached only if
            // that call returns.
            int i2 = Unreachable.marker;
            Checks.fail("should not be called");
            return null;
        }
        // Requires the containing declaration to be a ModuleOwner; otherwise this cast throws
        // ClassCastException.
        BuiltInModule module = ((ModuleOwner) this.source.containingDeclaration).getModule();
        ArrayList supertypes = new ArrayList(IterableSizes.sizeOrDefault(supertypeIds, 10));
        Iterator it = supertypeIds.iterator();
        while (it.hasNext()) {
            ClassIdentifier classId = (ClassIdentifier) it.next();
            ClassSymbol classSymbol = ClassLookup.findClass(module, classId);
            // A supertype id that the module cannot resolve is an error rather than being skipped,
            // so the result never holds fewer entries than the chosen ids.
            if (classSymbol == null) {
                throw new IllegalStateException(("Built-in class " + classId + " not found").toString());
            }
            List list = this.source.typeParameters;
            // Only the trailing type parameters are passed, as many as the supertype declares. With
            // 3 parameters and a supertype of 2, the last 2 become its arguments, so the result
            // type R is always among them; takeLast yields all if there are fewer.
            Iterable takenParameters = CollectionOps.takeLast(classSymbol.getTypeConstructor().getParameters().size(), list);
            ArrayList arguments = new ArrayList(IterableSizes.sizeOrDefault(takenParameters, 10));
            Iterator parameterIterator = takenParameters.iterator();
            while (parameterIterator.hasNext()) {
                arguments.add(new TypeArgument(((TypeParameterSymbol) parameterIterator.next()).getDefaultType()));
            }
            // Each supertype is a simple type with empty attributes over the resolved class and
            // the arguments built just above.
            supertypes.add(TypeFactory.simpleType(TypeAttributeSet.EMPTY, classSymbol, arguments));
        }
        return CollectionOps.toList(supertypes);
    }

    @Override
    public final List getParameters() {
        return this.source.typeParameters;
    }

    @Override
    public final Converter getVisibility() {
        return Converter.PUBLIC;
    }

    @Override
    public final ClassSymbol getOriginal() {
        return this.source;
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }
}
