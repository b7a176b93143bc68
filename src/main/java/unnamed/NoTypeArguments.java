package unnamed;

import java.util.AbstractList;

/** The empty type-argument list. */
public final class NoTypeArguments extends AbstractList<TypeRef> {
    public static final NoTypeArguments INSTANCE = new NoTypeArguments();

    @Override
    public TypeRef get(int index) {
        throw new IndexOutOfBoundsException("Empty list has no element at " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
