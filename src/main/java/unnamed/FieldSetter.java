/*
 * Writes a value into a reflected field: call validates the argument array, then sets the field on
 * the stored owner to the single argument and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class FieldSetter extends FieldAccessBase implements ArgsCallable {

    /**
     * Receiver passed to Field.set; Java reflection ignores it when the field is static.
     */
    public final Object owner;

    public FieldSetter(
            java.lang.reflect.Field field,
            boolean isStatic,
            Object owner
    ) {
        super(field, isStatic, false);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object call(java.lang.Object[] args) throws IllegalAccessException {
        this.checkArguments(args);
        ((Field) this.field).set(this.owner, ArgsConverter.single(args));
        return Unit.INSTANCE;
    }
}
