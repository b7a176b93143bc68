/*
 * A kotlin Sequence whose iterator maps each source element lazily; every iterator() call builds a
 * fresh mapping, so mapper runs again on each pass.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class MappedSequence implements Sequence<Object> {
    private final Sequence<Object> source;
    private final Function1<Object, Object> mapper;

    public MappedSequence(Sequence<Object> source, Function1<Object, Object> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(source, mapper).iterator();
    }
}
