package unnamed;

import android.content.Context;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;

/** The editor's text view: records replacements, keeps the last text and emits change events. */
public class EditorTextView extends EditText {
    public String lastText;
    public int[] lastReplacement;
    public String stateText;
    public final EventEmitter eventEmitter = new EventEmitter();

    public EditorTextView(Context context) {
        super(context);
    }

    /** Tells the view that length removed at start was replaced by inserted characters. */
    public static void notifyTextReplaced(EditorTextView view, int start, int removed, int inserted) {
        view.lastReplacement = new int[]{start, removed, inserted};
    }

    public void updateState() {
        stateText = lastText;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public final class EventEmitter {
        public final List<String> changes = new ArrayList<>();

        public void emitChange() {
            changes.add(lastText);
        }
    }
}
