/*
 * A Runnable that carries one of two unrelated jobs, chosen by which constructor built it and
 * recorded in kind. For kind 0 it parses markdown, renders the tree into a SpannableStringBuilder
 * and posts the outcome to the measure view's handler, tagged with the request id. For kind 1 it
 * builds a value from a replay capture object and hands it to a stored callback. Both shapes reuse
 * the shared Object fields, and run casts them back.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;
import com.swmansion.enriched.markdown.parser.Parser;
import com.swmansion.enriched.markdown.utils.common.LinkRegexConfig;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class MeasureRenderTask implements Runnable {
    /**
     * Set to 0 by the markdown constructor and 1 by the replay one. run casts the other fields
     * according to this value, so it must match how they were filled.
     */
    public final int kind;
    public final Object owner;
    /**
     * Holds the request id for kind 0 and the gesture id for kind 1.
     */
    public final long time;
    public final Object source;
    public final Object firstConfig;
    public final Object secondConfig;
    public final Object extra;

    public MeasureRenderTask(MarkdownMeasureView markdownMeasureView, String markdown, LinkRegexConfig linkRegexConfig, LinkRegexConfig latexConfig, MarkdownStyle markdownStyle, long requestId) {
        this.kind = 0;
        this.owner = markdownMeasureView;
        this.source = markdown;
        this.firstConfig = linkRegexConfig;
        this.secondConfig = latexConfig;
        this.extra = markdownStyle;
        this.time = requestId;
    }

    public MeasureRenderTask(io.sentry.android.replay.capture.e capture, long gestureId, Date captureDate, io.sentry.protocol.w id, io.sentry.android.replay.b0 data, Function1 onRecordingStopped) {
        this.kind = 1;
        this.owner = capture;
        this.time = gestureId;
        this.source = captureDate;
        this.firstConfig = id;
        this.secondConfig = data;
        this.extra = onRecordingStopped;
    }

    @Override
    public final void run() {
        // kind 0 parses and renders markdown off the main thread, any other kind builds a replay segment
        switch (this.kind) {
            case 0: {
                MarkdownMeasureView markdownMeasureView = (MarkdownMeasureView) this.owner;
                Handler handler = markdownMeasureView.measureHandler;
                String markdown = (String) this.source;
                LinkRegexConfig linkRegexConfig = (LinkRegexConfig) this.firstConfig;
                LinkRegexConfig latexConfig = (LinkRegexConfig) this.secondConfig;
                MarkdownStyle markdownStyle = (MarkdownStyle) this.extra;
                long requestId = this.time;
                try {
                    Parser parser = markdownMeasureView.parser;
                    MarkdownRenderer markdownRenderer = markdownMeasureView.renderer;
                    MarkdownASTNode markdownASTNode = Parser.b(parser, markdown, markdownMeasureView.parserOptions, markdownMeasureView.parserFlags, linkRegexConfig, latexConfig, 96);
                    // A null tree is reported as a result with code 0, and no rendering is
                    // attempted.
                    if (markdownASTNode == null) {
                        handler.post(new MeasureResultTask(requestId, markdownMeasureView, 0));
                    } else {
                        Context context = markdownMeasureView.getContext();
                        // The renderer is configured for this style and the view's context before
                        // renderNodes is given that same renderer.
                        markdownRenderer.configure(markdownStyle, context, markdownMeasureView.renderSettings);
                        SpannableStringBuilder spannableStringBuilder = MarkdownRenderer.renderNodes(markdownRenderer, markdownASTNode.getChildren(), markdownMeasureView.onLinkPress, markdownMeasureView.onLinkLongPress, 0, 24);
                        // Results go through handler.post, so success and failure both reach the
                        // view on the handler's thread, each carrying requestId.
                        handler.post(new MeasureSuccessTask(requestId, markdownMeasureView, spannableStringBuilder));
                    }
                } catch (Exception e) {
                    // Any Exception during parsing or rendering is logged and reported as a result
                    // with code 1; Errors are not caught.
                    Log.e("EnrichedMarkdownMeasure", "Render failed: " + e.getMessage(), e);
                    handler.post(new MeasureResultTask(requestId, markdownMeasureView, 1));
                }
                return;
            }
            default: {
                io.sentry.android.replay.capture.c strategy = (io.sentry.android.replay.capture.e) this.owner;
                Date date = (Date) this.source;
                io.sentry.protocol.w id = (io.sentry.protocol.w) this.firstConfig;
                io.sentry.android.replay.b0 recorderConfig = (io.sentry.android.replay.b0) this.secondConfig;
                Function1 callback = (Function1) this.extra;
                // The value from strategy.f() goes, together with the stored time, date, id and
                // four recorder config fields, into io.sentry.android.replay.capture.c.c, and its
                // return value is passed to the callback.
                int segment = strategy.f();
                callback.invoke(io.sentry.android.replay.capture.c.c(strategy, this.time, date, id, segment, recorderConfig.b, recorderConfig.a, recorderConfig.e, recorderConfig.f));
                return;
            }
        }
    }
}
