package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.util.Base64;
import android.view.View;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class ChipSpanTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Label "Tag" in blue; the 8 and 2 show up in getSize as 8 extra above and below and (8 + 2)
     * of padding on each side.
     */
    final ChipMetrics metrics = new ChipMetrics(new ChipContent("Tag", "", Color.BLUE), 8, 6, 4, 2, 0, Color.BLACK, 0);
    /**
     * Static so CachedImageSpanTest can start and stop the same server. hits counts requests.
     * authorization holds the last Authorization header; it is volatile because the server thread
     * writes it and the test thread reads it.
     */
    static HttpServer server;
    static final AtomicInteger hits = new AtomicInteger();
    static volatile String authorization;

    static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // /ok.png is a 300x150 PNG, anything else 404
    static String serve() throws Exception {
        byte[] image = png(300, 150);
        hits.set(0);
        // Port 0 lets the system pick a free port, which is read back for the returned base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            boolean ok = exchange.getRequestURI().getPath().equals("/ok.png");
            // A length of −1 sends the 404 with no body.
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? image.length : -1);
            if (ok) {
                exchange.getResponseBody().write(image);
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static String file(byte[] bytes) throws Exception {
        File file = File.createTempFile("image", ".png");
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 polls 20 ms apart, about five seconds, idling the main looper each time so
        // posted callbacks run; the test fails if done never becomes true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @After
    public void tearDown() {
        // Restores the real clock that some tests pin.
        ImageCache.clock = System::currentTimeMillis;
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    ChipSpan chip(String text, ChipContent content) {
        return new ChipSpan(new ChipStyle(metrics, Color.WHITE, Color.GRAY, false), Typeface.DEFAULT, 40, text, context, content, Map.of(), false);
    }

    ChipSpan icon(String url) {
        // An empty label and a null tint, so only the icon URL varies.
        return chip("x", new ChipContent("", url, null));
    }

    @Test
    public void constructionPicksLabelDescriptionAndTint() {
        // A titled content turns newlines into spaces for the label, appends the file text to the
        // description, and tints with an SRC_IN filter. Without content, the label and filter come
        // from the metrics; an icon with a null colour gets no filter.
        ChipSpan titled = chip("a.pdf", new ChipContent("Report\nQ1", "", Color.RED));
        assertEquals("Report Q1", titled.text);
        assertEquals("Report Q1, a.pdf", titled.contentDescription);
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), titled.colorFilter);
        ChipSpan fallback = chip("a.pdf", null);
        assertEquals("Tag", fallback.text);
        assertSame(metrics.colorFilter, fallback.colorFilter);
        assertNull(icon("/none.png").colorFilter);
    }

    @Test
    public void localIconIsCachedAndKeyedByFile() throws Exception {
        // The clock is pinned so the cache sees time pass only when the test moves it.
        ImageCache.clock = () -> 10_000L;
        String path = file(png(1024, 512));
        ChipSpan first = icon(path);
        assertEquals(512, first.bitmap.getWidth());
        assertSame(first.bitmap, icon(path).bitmap);
        assertEquals(256, icon("file://" + path).bitmap.getHeight());
        // After the file is rewritten and the clock moves 1001 ms, the path decodes again to the
        // new 20-wide image; a data URI decodes inline, keeping 8×4.
        Files.write(Paths.get(path), png(20, 10));
        ImageCache.clock = () -> 11_001L;
        assertEquals(20, icon(path).bitmap.getWidth());
        assertEquals(4, icon("data:image/png;base64," + Base64.encodeToString(png(8, 4), Base64.NO_WRAP)).bitmap.getHeight());
    }

    @Test
    public void failedLocalDecodeIsNotRetriedWithinASecond() throws Exception {
        // A decode that failed at 5000 stays failed at that time even after the file becomes
        // valid; at 6001, over a second later, it is retried.
        ImageCache.clock = () -> 5_000L;
        String path = file("not an image".getBytes());
        assertFalse(icon(path).hasBitmap);
        Files.write(Paths.get(path), png(16, 16));
        assertNull(icon(path).bitmap);
        ImageCache.clock = () -> 6_001L;
        assertNotNull(icon(path).bitmap);
    }

    @Test
    public void remoteIconIsFetchedOnceRefreshesViewsAndRecentFailureSkipsFetch() throws Exception {
        String base = serve();
        // A remote icon starts with hasBitmap true but no bitmap while the fetch runs; views in
        // pendingViews are invalidated once the bitmap arrives.
        ChipSpan loading = icon(base + "/ok.png");
        assertTrue(loading.hasBitmap);
        assertNull(loading.bitmap);
        List<View> refreshed = new ArrayList<>();
        View view = new View(context) {
            @Override
            public void invalidate() {
                refreshed.add(this);
            }
        };
        loading.pendingViews.add(new WeakReference<>(view));
        await(() -> loading.bitmap != null);
        // The 300×150 image is scaled to 256 wide and shared with the next span for the same URL.
        assertEquals(256, loading.bitmap.getWidth());
        assertEquals(List.of(view), refreshed);
        assertSame(loading.bitmap, icon(base + "/ok.png").bitmap);
        // The 404 clears hasBitmap, and a new span for the same URL right after is failed without
        // fetching, so after a short sleep only two requests have reached the server.
        ChipSpan failing = icon(base + "/missing.png");
        await(() -> !failing.hasBitmap);
        assertFalse(icon(base + "/missing.png").hasBitmap);
        Thread.sleep(100);
        assertEquals(2, hits.get());
    }

    @Test
    public void getSizeGrowsLineMetricsAndCapsWidth() {
        ChipSpan span = icon("/none.png");
        TextPaint paint = new TextPaint();
        paint.setTextSize(40);
        Paint.FontMetricsInt own = paint.getFontMetricsInt(), line = new Paint.FontMetricsInt();
        SpannableString text = new SpannableString("chip!");
        text.setSpan(span, 0, 4, 0);
        // Width is the label plus 10 on each side, rounded up, and is stored in mainWidth.width;
        // line metrics grow by 8 beyond the paint's own ascent and descent.
        int width = span.getSize(paint, text, 0, 4, line);
        assertEquals((int) Math.ceil(paint.measureText(span.text) + 2 * (8 + 2)), width);
        assertEquals(width, span.mainWidth.width);
        assertEquals(own.ascent - 8, line.ascent);
        assertEquals(own.descent + 8, line.descent);
        // A range starting at 2 instead of the span's start gives 0, and an available width of 10
        // caps the result.
        assertEquals(0, span.getSize(paint, text, 2, 4, null));
        span.mainWidth.available = 10;
        assertEquals(10, span.getSize(paint, text, 0, 4, null));
    }

    @Test
    public void drawPaintsChipIconAndTextAtSpanStartOnly() {
        ChipSpan span = chip("chip", null);
        // A 200×100 icon with width 300 drawn at x 10 gives a fill from 10 to 310, a rect inset by
        // 1 (11 to 309), the icon scaled to 40×20 at 20, and the metrics label "Tag" at 70.
        span.bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        span.hasBitmap = true;
        span.mainWidth.width = 300;
        List<Object> calls = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                calls.add(new RectF(rect));
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                calls.add(new RectF(dst));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                calls.add(text + "@" + x);
            }
        };
        SpannableString text = new SpannableString("chip!");
        text.setSpan(span, 0, 4, 0);
        span.draw(canvas, text, 0, 4, 10, 0, 60, 100, new TextPaint());
        RectF fill = (RectF) calls.get(0);
        assertEquals(new RectF(10, fill.top, 310, fill.bottom), fill);
        assertEquals(new RectF(11, fill.top + 1, 309, fill.bottom - 1), calls.get(1));
        RectF iconRect = (RectF) calls.get(2);
        assertEquals(new RectF(20, iconRect.top, 60, iconRect.top + 20), iconRect);
        assertEquals("Tag@70.0", calls.get(3));
        calls.clear();
        // Drawing from 2 instead of the span's start draws nothing.
        span.draw(canvas, text, 2, 4, 10, 0, 60, 100, new TextPaint());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void measureLeadingMarginAddsLargerMarginOfEachSpan() {
        SpannableString text = new SpannableString("chip");
        // Each span contributes the larger of its first and rest margins, 16 and 24, which add up
        // to 40.
        text.setSpan(new LeadingMarginSpan.Standard(16, 0), 0, 4, 0);
        text.setSpan(new LeadingMarginSpan.Standard(8, 24), 0, 4, 0);
        ChipSpan span = chip("chip", null);
        span.measureLeadingMargin(text, 0, 4);
        assertEquals(40, span.leadingMargin);
    }
}
