package unnamed;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CursorOps {
    private CursorOps() {
    }

    /** The cursor at each of its rows in turn; read lazily. */
    public static Sequence<Object> asSequence(Cursor cursor) {
        Function0<Object> nextRow = () -> cursor.moveToNext() ? cursor : null;
        return SequencesKt.generateSequence(nextRow);
    }
}
