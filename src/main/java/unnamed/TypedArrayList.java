/*
 * Read-only indexed view over a JavaScriptTypedArray whose elements are read as 8-byte values;
 * iteration goes through an IndexedIterator over this list.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import java.util.Iterator;

public final class TypedArrayList implements TypedArrayBacked, IndexedValues, ValueSequence {
    public final JavaScriptTypedArray array;

    public TypedArrayList(JavaScriptTypedArray javaScriptTypedArray) {
        javaScriptTypedArray.getClass();
        this.array = javaScriptTypedArray;
    }

    @Override
    public final JavaScriptTypedArray getArray() {
        return this.array;
    }

    @Override
    public final Object get(int index) {
        // Index 3 reads from byte offset 24; indices outside 0 until getLength go to
        // Checks.indexOutOfRange instead of being read.
        if (index >= 0 && index < getLength()) {
            return this.array.read8Byte(index * 8);
        }
        Checks.indexOutOfRange();
        return null;
    }

    @Override
    public final int getLength() {
        return this.array.getLength();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
