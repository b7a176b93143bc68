package unnamed;

import kotlin.jvm.functions.Function1;

/** A suspending bitmap load: load takes a continuation (case 18 of MultiStateCoroutine). */
public class BitmapLoader {
    public final Function1<Object, Object> load;

    public BitmapLoader(Function1<Object, Object> load) {
        this.load = load;
    }
}
