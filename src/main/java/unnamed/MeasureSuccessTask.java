/*
 * Wraps a measured text and its request id in a Runnable so the handoff to a MarkdownMeasureView
 * can be posted and run later; the view receives the id together with the text.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/** Hands a measured text to the view. */
public final class MeasureSuccessTask implements Runnable {
    public final long requestId;
    public final MarkdownMeasureView view;
    public final SpannableStringBuilder text;

    public MeasureSuccessTask(long requestId, MarkdownMeasureView view, SpannableStringBuilder text) {
        this.requestId = requestId;
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.onMeasureSuccess(requestId, text);
    }
}
