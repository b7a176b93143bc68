/*
 * Keeps only the receiver span; the arity, owner, name, signature, flags and mask passed to the
 * constructor are dropped. Each invoke casts its argument to Bitmap, hands it to that span and
 * returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A reference to CachedImageSpan.handleLoadResult bound to one span. */
public final class BoundMethodReference implements Function1 {
    public final Object receiver;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object bitmap) {
        ((CachedImageSpan) receiver).handleLoadResult((Bitmap) bitmap);
        return Unit.INSTANCE;
    }
}
