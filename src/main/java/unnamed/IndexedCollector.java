package unnamed;

import java.util.Objects;

/**
 * Index 0: counts the values in an IntCell and passes them on to a collector. Index 6: gives a
 * preference observer each snapshot that differs from the last one (kept in an ObjectCell).
 */
public class IndexedCollector implements FlowCollector {
    private final Object cell;
    private final int index;
    private final Object target;

    public IndexedCollector(Object cell, int index, Object target) {
        this.cell = cell;
        this.index = index;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (index == 0) {
            ((IntCell) cell).value++;
            return ((FlowCollector) target).emit(value, continuation);
        }
        ObjectCell latest = (ObjectCell) cell;
        if (!Objects.equals(latest.value, value)) {
            latest.value = value;
            ((PreferenceObserver) target).latest = (PreferenceSnapshot) value;
        }
        return kotlin.Unit.INSTANCE;
    }
}
