/*
 * Checks both jobs MeasureRenderTask can run. When built with a MarkdownMeasureView, it renders
 * markdown into a SpannableStringBuilder and posts the text, request id and status back through
 * the main looper, so each test idles that looper before reading the view. When built with a
 * replay strategy, it builds a segment from its arguments and hands it to a callback.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import com.swmansion.enriched.markdown.utils.common.LinkRegexConfig;
import io.sentry.android.replay.b0;
import io.sentry.android.replay.capture.c;
import io.sentry.android.replay.capture.e;
import io.sentry.protocol.w;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MeasureRenderTaskTest {

    @Test
    public void markdownMeasureRendersAndPostsResult() {
        MarkdownMeasureView view = new MarkdownMeasureView(RuntimeEnvironment.getApplication());
        List<Object> pressed = new ArrayList<>();
        view.onLinkPress = url -> pressed.add(url);
        // The link pattern matches the bare URL, so it becomes a clickable LinkSpan even though
        // the markdown has no link syntax.
        new MeasureRenderTask(view, "Hi *em* **bold** `code` see https://x.io", new LinkRegexConfig("https?://\\S+"), null, new MarkdownStyle(0xFF0000FF, 0xFFEEEEEE), 7L).run();
        ShadowLooper.idleMainLooper();
        assertEquals(7L, view.resultRequestId);
        SpannableStringBuilder text = view.measuredText;
        // The markdown markers are stripped and only the text is left, and each span is then
        // checked by the exact text range it covers.
        assertEquals("Hi em bold code see https://x.io", text.toString());
        StyleSpan[] styles = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(Typeface.ITALIC, styles[0].getStyle());
        assertEquals("em", text.subSequence(text.getSpanStart(styles[0]), text.getSpanEnd(styles[0])).toString());
        assertEquals(Typeface.BOLD, styles[1].getStyle());
        TypefaceSpan[] code = text.getSpans(0, text.length(), TypefaceSpan.class);
        assertEquals("code", text.subSequence(text.getSpanStart(code[0]), text.getSpanEnd(code[0])).toString());
        MarkdownRenderer.LinkSpan[] links = text.getSpans(0, text.length(), MarkdownRenderer.LinkSpan.class);
        // Clicking the span reports the URL through the view's onLinkPress callback.
        links[0].onClick(view);
        assertEquals("https://x.io", pressed.get(0));
    }

    @Test
    public void markdownBlocksStartOnNewLinesAndKeepCode() {
        MarkdownMeasureView view = new MarkdownMeasureView(RuntimeEnvironment.getApplication());
        new MeasureRenderTask(view, "Groceries\n\n- flour\n- oat milk\n\n```\nnpm start\n```", null, null, new MarkdownStyle(0, 0), 8L).run();
        ShadowLooper.idleMainLooper();
        // Blank lines collapse into one line break, list bullets and code fences are dropped, and
        // the code line keeps its text.
        assertEquals("Groceries\nflour\noat milk\nnpm start\n", view.measuredText.toString());
    }

    @Test
    public void markdownFailurePostsStatusOne() {
        MarkdownMeasureView view = new MarkdownMeasureView(RuntimeEnvironment.getApplication());
        // The pattern "(" is not a valid regular expression, so rendering fails and the view gets
        // status 1 and no text, but still gets the request id.
        new MeasureRenderTask(view, "text", new LinkRegexConfig("("), null, new MarkdownStyle(0, 0), 9L).run();
        ShadowLooper.idleMainLooper();
        assertEquals(9L, view.resultRequestId);
        assertEquals(1, view.resultStatus);
        assertNull(view.measuredText);
    }

    @Test
    public void replaySegmentGoesToCallback() {
        e strategy = new e();
        strategy.segmentId = 3;
        w replayId = new w();
        Date date = new Date(5000L);
        List<Object> segments = new ArrayList<>();
        // The segment takes the gesture id, date and replay id passed here, keeping the same
        // objects, and takes the segmentId set on the strategy.
        new MeasureRenderTask(strategy, 11L, date, replayId, new b0(720, 1280, 1, 100000), s -> {
            segments.add(s);
            return Unit.INSTANCE;
        }).run();
        c.Segment segment = (c.Segment) segments.get(0);
        assertEquals(11L, segment.gestureId);
        assertSame(date, segment.start);
        assertSame(replayId, segment.replayId);
        assertEquals(3, segment.segmentId);
        assertEquals(1280, segment.height);
        assertEquals(720, segment.width);
        assertEquals(1, segment.frameRate);
        assertEquals(100000, segment.bitRate);
    }
}
