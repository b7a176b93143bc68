/*
 * A deferred edit that replaces a range of an Editable and then brings the editor views up to
 * date. invoke() swaps [start, end) for the replacement and reports the change to inputView. It
 * then moves editorView's cursor, caches the new text, refreshes state and emits a change event.
 * It returns Unit, so it fits where a Kotlin function value is expected.
 */
package unnamed;

import android.text.Editable;

import kotlin.Unit;

public final class TextReplaceTask implements ValueProvider {


    public final Editable editable;

    public final int start;

    public final int end;

    public final String replacement;

    public final EditorTextView inputView;

    public final EditorTextView editorView;

    public final int selectionBase;

    public final String prefix;

    public TextReplaceTask(Editable editable, int start, int end, String replacement, EditorTextView inputView, EditorTextView editorView, int selectionBase, String prefix) {
        this.editable = editable;
        this.start = start;
        this.end = end;
        this.replacement = replacement;
        this.inputView = inputView;
        this.editorView = editorView;
        this.selectionBase = selectionBase;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        Editable editable = this.editable;
        int start = this.start;
        int end = this.end;
        String text = this.replacement;
        editable.replace(start, end, text);
        int length = text.length();
        EditorTextView view = this.inputView;
        // The arguments are start, removed length and inserted length. Replacing 2..5 with "abcd"
        // reports 2, 3, 4.
        EditorTextView.notifyTextReplaced(view, start, end - start, length);
        // The cursor lands at prefix length plus selectionBase. A 3-character prefix with base 4
        // puts it at 7.
        this.editorView.setSelection(this.prefix.length() + this.selectionBase);
        // The cache is taken from the edited Editable, so it already holds the replacement.
        view.lastText = editable.toString();
        view.updateState();
        view.getEventEmitter().emitChange();
        return Unit.INSTANCE;
    }
}
