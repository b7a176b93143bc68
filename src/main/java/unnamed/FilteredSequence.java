/*
 * Wraps a Kotlin sequence so that iterating yields only the items whose predicate result equals
 * sendWhen; filtering is lazy and restarts from source on each iterator call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The items of source for which predicate gives sendWhen. */
public class FilteredSequence implements Sequence<Object> {
    private final Sequence<Object> source;
    private final boolean sendWhen;
    private final Function1<Object, Boolean> predicate;

    public FilteredSequence(Sequence<Object> source, boolean sendWhen, Function1<Object, Boolean> predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        // With sendWhen false, filterNot keeps the rejected items, e.g. an isEven predicate over
        // 1, 2, 3 yields 1 and 3.
        return (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
