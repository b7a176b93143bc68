/*
 * A view that owns a markdown parser, a renderer and a main-looper handler, and records the latest
 * measure outcome: a request id plus either the built text or a status.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;
import com.swmansion.enriched.markdown.parser.Parser;
import kotlin.jvm.functions.Function1;

/** Measures markdown off the main thread; results come back through its handler. */
public class MarkdownMeasureView extends View {
    public final Handler measureHandler = new Handler(Looper.getMainLooper());
    public final Parser parser = new Parser();
    public final MarkdownRenderer renderer = new MarkdownRenderer();
    public Object parserOptions;
    public Object parserFlags;
    public Object renderSettings;
    public Function1 onLinkPress;
    public Function1 onLinkLongPress;
    /**
     * -1 marks that no result has arrived yet; resultStatus uses the same marker.
     */
    public long resultRequestId = -1;
    public SpannableStringBuilder measuredText;
    public int resultStatus = -1;

    public MarkdownMeasureView(Context context) {
        super(context);
    }

    public void onMeasureSuccess(long requestId, SpannableStringBuilder text) {
        resultRequestId = requestId;
        // Leaves resultStatus untouched, and onMeasureResult leaves measuredText untouched, so
        // fields from an earlier result can remain.
        measuredText = text;
    }

    public void onMeasureResult(long requestId, int status) {
        resultRequestId = requestId;
        resultStatus = status;
    }
}
