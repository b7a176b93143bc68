/*
 * Robolectric tests for an image span that loads a local path or a remote URL into the shared
 * ImageCache, then draws either scaled bitmaps or alt text, and sizes block images from the host
 * view's width. The params helper builds a lazily made inline style whose first value is 20 and a
 * block style with 40, 8, a max width and an aspect ratio. The view helper attaches the span to a
 * TextView laid out at 500×400 with two leading margins. The remote test reuses ChipSpanTest's
 * local HTTP server, which is stopped after each test. Cache effects are checked through
 * ImageCache.bitmaps, scaledBitmaps and failedKeys, keyed by the span's cacheKey.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.ChipSpanTest.file;
import static unnamed.ChipSpanTest.png;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class CachedImageSpanTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Counts the redraw callbacks passed to attachToView and to the relayout manager.
     */
    final AtomicInteger redraws = new AtomicInteger();

    @Before
    public void setUp() {
        // Makes the shadow decoder reject bytes that are not a real image, so the failed-decode
        // test sees a real failure.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @After
    public void tearDown() {
        // serve() leaves its server in a static field; stopping and clearing it here keeps the
        // port and its thread from leaking into the next test.
        if (ChipSpanTest.server != null) {
            ChipSpanTest.server.stop(0);
            ChipSpanTest.server = null;
        }
    }

    ImageSpanParams params(float maxWidth, float aspectRatio, Map headers) {
        return new ImageSpanParams(new LazyValue(() -> new ImageStyle(20, 0, 0, 0, "")), new ImageStyle(40, 8, maxWidth, aspectRatio, ""), headers, 14, 16);
    }

    CachedImageSpan span(String source, float maxWidth, float aspectRatio, boolean inline) {
        return new CachedImageSpan(context, source, params(maxWidth, aspectRatio, Map.of()), inline, "broken", null);
    }

    TextView view(CachedImageSpan span) {
        // The object replacement character at index 1 is what the span covers; flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableString text = new SpannableString("a\uFFFCb");
        text.setSpan(span, 1, 2, 33);
        // Margins of 40 and 16 leave 500 − 56 = 444 pixels, the width the block test expects as
        // lastWidth.
        text.setSpan(new LeadingMarginSpan.Standard(40), 0, 3, 0);
        text.setSpan(new LeadingMarginSpan.Standard(16), 0, 3, 0);
        TextView view = new TextView(context);
        view.setText(text);
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 500, 400);
        return view;
    }

    @Test
    public void localSourceDecodesCachesAndReusesScaledBitmap() throws Exception {
        // Construction decodes the file at once, so the full 600-wide bitmap is already in the
        // cache before any draw.
        String path = file(png(600, 400));
        CachedImageSpan span = span(path, 0, 0, true);
        assertFalse(span.isCached);
        assertEquals(600, ((Bitmap) ImageCache.bitmaps.get(span.cacheKey)).getWidth());
        // Inline bounds come from the inline size of 20, not from the bitmap's size.
        ScaledBitmapDrawable drawable = (ScaledBitmapDrawable) span.getDrawable();
        assertEquals(new Rect(0, 0, 20, 20), drawable.getBounds());
        // The scaled copy is made on draw, not at construction; a second span for the same path
        // gets that very bitmap back as a plain BitmapDrawable.
        drawable.draw(new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        Bitmap scaled = (Bitmap) ImageCache.scaledBitmaps.get(ImageCache.scaledKey(20, 20, 8, span.cacheKey, ""));
        assertEquals(20, scaled.getHeight());
        CachedImageSpan again = span(path, 0, 0, true);
        assertSame(scaled, ((BitmapDrawable) again.getDrawable()).getBitmap());
    }

    @Test
    public void failedDecodeMarksKeyAndDrawsAltText() throws Exception {
        // Text bytes fail to decode, so the key is marked failed and the drawable falls back to
        // the alt text "broken".
        CachedImageSpan span = span(file("no image".getBytes()), 0, 0, true);
        assertEquals(Boolean.TRUE, ImageCache.failedKeys.get(span.cacheKey));
        AltTextDrawable drawable = (AltTextDrawable) span.getDrawable();
        assertEquals(12, drawable.paint.getTextSize(), 0.01f);
        // Width is 26 plus the measured alt text rounded up; height is the inline 20.
        int width = 26 + (int) Math.ceil(drawable.paint.measureText("broken"));
        assertEquals(new Rect(0, 0, width, 20), drawable.getBounds());
    }

    @Test
    public void blockSpansSizeFromAvailableWidthAndProportions() throws Exception {
        String path = file(png(600, 400));
        // Max width 300 with no ratio: attaching finds 444 of available width and scales the
        // 600×400 image to 444×296 (444·400/600), asking for one redraw.
        CachedImageSpan span = span(path, 300, 0, false);
        span.attachToView(view(span), redraws::incrementAndGet);
        assertEquals(444, span.lastWidth);
        assertEquals(296, span.drawHeight);
        assertEquals(new Rect(0, 0, 444, 296), span.getDrawable().getBounds());
        assertEquals(1, redraws.get());
        // With a ratio of 1.5, height is width divided by ratio, 300 / 1.5 = 200, whatever the
        // image's own proportions.
        CachedImageSpan ratio = span(path, 300, 1.5f, false);
        ratio.updateWidth(300);
        assertEquals(200, ratio.drawHeight);
    }

    @Test
    public void chooseHeightAddsShortfallThenRemovesIt() {
        // An empty source with max width 200 and no ratio.
        CachedImageSpan span = span("", 200, 0, false);
        SpannableString text = new SpannableString("a\uFFFCb");
        text.setSpan(span, 1, 2, 33);
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.ascent = -30;
        fm.descent = 8;
        fm.bottom = 10;
        // The line grows from 38 (ascent −30 to descent 8) to 200 by adding 162 to descent and
        // bottom; a later call for a range past the span (start 3) takes those 162 back off.
        span.chooseHeight(text, 0, 3, 0, 0, fm);
        assertEquals(170, fm.descent);
        assertEquals(172, fm.bottom);
        span.chooseHeight(text, 3, 3, 0, 0, fm);
        assertEquals(8, fm.descent);
    }

    @Test
    public void remoteSourceLoadsWithHeadersAndRelayoutsHost() throws Exception {
        String url = ChipSpanTest.serve() + "/ok.png";
        AtomicInteger hostUpdates = new AtomicInteger();
        class Host extends FrameLayout implements LayoutHost {
            Host() {
                super(context);
            }

            @Override
            public void requestLayoutUpdate() {
                hostUpdates.incrementAndGet();
            }
        }
        // The span's own source is empty; the override supplies the URL and its own Authorization
        // header.
        CachedImageSpan span = new CachedImageSpan(context, "", params(300, 0, Map.of("X-A", " 1 ")), false, "alt", new ImageOverride(url, Map.of("Authorization", "t")));
        // The key is the URL followed by the merged headers, with names lower-cased and values
        // trimmed, so " 1 " becomes 1.
        assertEquals(url + "|authorization=t|x-a=1", span.cacheKey);
        TextView view = view(span);
        // Host implements LayoutHost, so the span can ask it to re-lay out; by the time the image
        // has loaded, two such updates have been counted.
        new Host().addView(view);
        span.attachToView(view, null);
        ChipSpanTest.await(() -> span.bitmapDrawable != null);
        assertEquals("t", ChipSpanTest.authorization);
        assertNotNull(ImageCache.bitmaps.get(span.cacheKey));
        // A 300×150 image at a width of 444 gives 444·150/300 = 222.
        assertEquals(222, span.drawHeight);
        assertEquals(2, hostUpdates.get());
        // Its layout manager is the redraws counter; requestRedraw with false goes through it
        // exactly once.
        class Relayout extends TextView implements LayoutTextView {
            Relayout() {
                super(context);
            }

            public LayoutTextView.Manager getLayoutManager() {
                return redraws::incrementAndGet;
            }
        }
        span.requestRedraw(new Relayout(), false);
        assertEquals(1, redraws.get());
    }
}
