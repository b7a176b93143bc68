/*
 * Draws a piece of text as a rounded chip: a filled and optionally outlined rectangle, an optional
 * icon, and a single-line label cut short with an ellipsis to fit. The constructor works out the
 * label and the icon source. Local images are decoded at once through the shared ImageCache, while
 * remote ones start a fetch whose callback is built from this span. getSize measures the chip,
 * widens the line's font metrics by the vertical padding and stores the width in a per-thread
 * WidthHolder. draw reuses the main-thread width when it is set and measures again otherwise. The
 * static Paint, TextPaint, FontMetrics and RectF objects are shared by every instance and changed
 * on each draw call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.text.style.ReplacementSpan;
import android.util.LruCache;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipSpan extends ReplacementSpan {

    /**
     * Flags 3 combine Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, so scaled icons are
     * drawn smoothly.
     */
    public static final Paint imagePaint = new Paint(3);
    public static final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static final TextPaint textPaint = new TextPaint();

    public static final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * Scratch rectangles used by draw: boundsRect holds the chip outline, and imageRect is reused
     * first for the inset stroke and then for the icon.
     */
    public static final RectF boundsRect = new RectF();
    public static final RectF imageRect = new RectF();

    public final ChipStyle spanStyle;
    public final Typeface typeface;
    public final float textSize;

    public final String text;
    public final float verticalOffset;
    public final String contentDescription;

    public final ChipMetrics layout;
    public final PorterDuffColorFilter colorFilter;

    /**
     * getSize writes the width into the holder for the calling thread, and measureWidth reads that
     * holder's available width; draw always reads mainWidth.
     */
    public final WidthHolder mainWidth;
    public final WidthHolder workerWidth;

    /**
     * Stays -1 until measureLeadingMargin stores a sum.
     */
    public volatile int leadingMargin;

    /**
     * Set from the cache in the constructor when an image is ready there; volatile so a value
     * written on another thread is seen by draw.
     */
    public volatile Bitmap bitmap;
    /**
     * For remote images this is true whenever no recent failure is cached, even before the bitmap
     * arrives, so the width already includes room for the icon.
     */
    public volatile boolean hasBitmap;
    public Function0 pendingLoad;

    /**
     * notifyViews copies and clears this list while holding its lock; the weak references let
     * collected views drop out.
     */
    public final ArrayList<WeakReference<View>> pendingViews;
    /**
     * Cached ellipsized label, rebuilt by draw only when the available text width changes; -1
     * forces the first draw to ellipsize.
     */
    public String displayText;
    public float lastEllipsizeWidth;
    /**
     * When true and the incoming paint already has a typeface, applyPaint keeps that typeface
     * instead of the span's own.
     */
    public final boolean ignoreTypeface;

    public ChipSpan(ChipStyle spanStyle, Typeface typeface, float textSize, String text, Context context, ChipContent content, Map headers, boolean ignoreTypeface) {
        super();
        this.spanStyle = spanStyle;
        this.typeface = typeface;
        this.textSize = textSize;
        this.ignoreTypeface = ignoreTypeface;

        // A style without metrics gets default metrics with an empty ChipContent as its defaults.
        ChipMetrics chipMetricsOrDefault = spanStyle.metrics;
        if (chipMetricsOrDefault == null) {
            chipMetricsOrDefault = new ChipMetrics(new ChipContent(), 8.0f, 6.0f, 2.0f, 0.0f, 0.0f, 0, 0.0f);
        }
        this.layout = chipMetricsOrDefault;

        ChipContent effectiveContent = content == null ? new ChipContent() : content;
        ChipContent defaults = this.layout.defaults;
        String title = effectiveContent.text;
        // Each empty field in the content falls back to the same field of the layout defaults; a
        // null content acts like an empty one.
        if (title.length() == 0) {
            title = defaults.text;
        }
        String imageUrl = effectiveContent.url;
        if (imageUrl.length() == 0) {
            imageUrl = defaults.url;
        }

        // If neither the content nor the defaults supply a title, the span's own text becomes the
        // label.
        String label = title.length() == 0 ? text : title;
        // Line breaks become spaces so the chip always draws one line, e.g. "a\nb" becomes "a b".
        String singleLine = label.replace('\n', ' ');
        this.text = singleLine.replace('\r', ' ');

        this.mainWidth = new WidthHolder();
        this.workerWidth = new WidthHolder();
        this.leadingMargin = -1;
        this.pendingViews = new ArrayList<>();
        this.displayText = this.text;
        this.lastEllipsizeWidth = -1.0f;

        // When the label differs from the source text, both are joined, e.g. label "Docs" over
        // text "link" gives "Docs, link"; otherwise only the source text is used.
        this.contentDescription = !this.text.equals(text) ? StringUtils.concat(this.text, ", ", text) : text;
        this.verticalOffset = this.layout.verticalOffset;

        Number color;
        PorterDuffColorFilter filter;
        // An explicit content color tints the icon with SRC_IN. Without one, the layout's default
        // filter applies only when the content has no URL of its own, so the fallback default icon
        // is tinted and an icon from the content URL is drawn untinted (null filter).
        if (content == null || (color = content.color) == null) {
            PorterDuffColorFilter defaultFilter = this.layout.colorFilter;
            boolean noUrl = false;
            String url;
            if (content == null || (url = content.url) == null || url.length() == 0) {
                noUrl = true;
            }
            filter = noUrl ? defaultFilter : null;
        } else {
            filter = new PorterDuffColorFilter(color.intValue(), PorterDuff.Mode.SRC_IN);
        }
        this.colorFilter = filter;

        ImageCache cache = ImageCache.INSTANCE;
        if (!StringCompat.startsWith(imageUrl, "http://", true) && !StringCompat.startsWith(imageUrl, "https://", true)) {
            // Local file or data URI: served from the shared cache and decoded on a miss
            Bitmap localBitmap = null;
            synchronized (cache) {
                // An empty URL skips loading entirely, leaving the bitmap null and hasBitmap
                // false.
                load:
                if (!(imageUrl.length() == 0 || StringCompat.startsWith(imageUrl, "http://", true) || StringCompat.startsWith(imageUrl, "https://", true))) {
                    String sourceKey;
                    // Data URIs are keyed by length, hash and their last 32 characters rather than
                    // by the whole string, e.g. a 1000-character URI gives "data|1000|<hash>|"
                    // plus its final 32 characters; a URI under 32 characters is used whole.
                    if (StringCompat.startsWith(imageUrl, "data:", true)) {
                        int length = imageUrl.length();
                        int hashCode = imageUrl.hashCode();
                        String substring = imageUrl.substring(imageUrl.length() - (32 > imageUrl.length() ? imageUrl.length() : 32));
                        StringBuilder append = StringUtils.joinParts("data|", length, "|", hashCode, "|").append(substring);
                        sourceKey = append.toString();
                    } else {
                        sourceKey = imageUrl;
                    }
                    // Prefixing the package name keeps entries from different packages apart in
                    // the shared cache.
                    String cacheKey = StringUtils.concat(context.getPackageName(), "|", sourceKey);
                    long now = ((Number) ImageCache.clock.invoke()).longValue();
                    CacheEntry cacheEntry = (CacheEntry) ImageCache.entries.get(cacheKey);
                    if (cacheEntry != null) {
                        // A cached entry is trusted when it is neither file-backed nor failed, or
                        // when it is younger than 1000 units of ImageCache.clock. A trusted
                        // failure ends the lookup with no bitmap and no retry. A trusted success
                        // is used only while its bitmap is still in the LRU; otherwise the code
                        // falls through and decodes again.
                        if (!cacheEntry.fromFile && !cacheEntry.failed || now - cacheEntry.loadedAt < 1000L) {
                            if (cacheEntry.failed) {
                                break load;
                            }
                            Bitmap cached = (Bitmap) ImageCache.bitmaps.get(cacheEntry.bitmapKey);
                            if (cached != null) {
                                localBitmap = cached;
                                break load;
                            }
                        }
                    }
                    File file = null;
                    // Only absolute paths and file: URIs map to a File; a path that is not an
                    // existing regular file is treated as no file.
                    if (StringChecks.startsWithChar(imageUrl, '/')) {
                        file = new File(imageUrl);
                    } else if (StringCompat.startsWith(imageUrl, "file:", true)) {
                        Uri uri = Uri.parse(imageUrl);
                        String path = uri.getPath();
                        if (path != null) {
                            file = new File(path);
                        }
                    }
                    if (file != null && !file.isFile()) {
                        file = null;
                    }
                    // File-backed entries are keyed by modification time and size so edits invalidate them
                    String key;
                    if (file != null) {
                        // The key gains the file's modification time and size, e.g.
                        // "pkg|/a.png|123|2048", so a changed file misses the old bitmap.
                        key = cacheKey + '|' + file.lastModified() + '|' + file.length();
                    } else {
                        key = cacheKey;
                    }
                    Bitmap decodedBitmap = (Bitmap) ImageCache.bitmaps.get(key);
                    if (decodedBitmap == null) {
                        Object decoded;
                        try {
                            // Any Throwable from decoding is caught and treated as a failed decode
                            // rather than thrown out of the constructor.
                            decoded = BitmapDecoder.decode(context, imageUrl, 512);
                        } catch (Throwable e) {
                            decoded = new FailureResult(e);
                        }
                        decodedBitmap = (Bitmap) (decoded instanceof FailureResult ? null : decoded);
                        if (decodedBitmap != null) {
                            ImageCache.bitmaps.put(key, decodedBitmap);
                        }
                    }
                    // An entry is recorded after every attempt: it is marked failed when no bitmap
                    // resulted and marked file-backed when a file was found, and its timestamp
                    // sets when the next recheck may happen.
                    ImageCache.entries.put(cacheKey, new CacheEntry(key, now, decodedBitmap == null, file != null));
                    localBitmap = decodedBitmap;
                }
            }
            this.bitmap = localBitmap;
            this.hasBitmap = this.bitmap != null;
        } else {
            // Remote image: skipped while a recent failure is cached, otherwise taken from the cache or fetched
            LruCache entries;
            boolean recentlyFailed;
            synchronized (cache) {
                entries = ImageCache.entries;
                // A failure cached less than 30000 clock units ago turns the icon off entirely, so
                // neither measuring nor drawing reserves space for it.
                CacheEntry entry = (CacheEntry) entries.get("remote|".concat(KeyBuilder.build(imageUrl, headers)));
                recentlyFailed = entry != null && entry.failed && ((Number) ImageCache.clock.invoke()).longValue() - entry.loadedAt < 30000L;
            }
            hasBitmap = !recentlyFailed;
            if (hasBitmap) {
                // This callback, wrapped together with the remote cache key, is what the fetcher
                // receives to report the result.
                RedrawCallback invalidateCallback = new RedrawCallback(this, 0);
                String pendingRemoteKey = "remote|".concat(KeyBuilder.build(imageUrl, headers));

                Bitmap cachedBitmap;
                boolean shouldFetch = false;
                // The fetch is decided under the cache lock but started after the lock is
                // released, so the lock is not held while the fetcher runs.
                synchronized (cache) {
                    cachedBitmap = (Bitmap) ImageCache.bitmaps.get(pendingRemoteKey);
                    if (cachedBitmap == null) {
                        CacheEntry fetchEntry = (CacheEntry) entries.get(pendingRemoteKey);
                        if (fetchEntry == null || !fetchEntry.failed || ((Number) ImageCache.clock.invoke()).longValue() - fetchEntry.loadedAt >= 30000L) {
                            shouldFetch = true;
                        }
                    }
                }
                if (shouldFetch) {
                    ImageCache.fetcher.fetch(context, imageUrl, headers, new CaptureInvoker(invalidateCallback, 3, pendingRemoteKey));
                }
                // On a cache miss the bitmap stays null; draw keeps the icon space empty until the
                // field is set.
                if (cachedBitmap != null) {
                    this.bitmap = cachedBitmap;
                }
            }
        }
        // ReplacementSpan.setContentDescription exists only from API 30, so older versions skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setContentDescription(this.contentDescription);
        }
    }

    /**
     * Copies the text paint, then forces the span's own size, text color and underline, and clears
     * the background color and strike-through. Unless the paint's typeface is kept, the span's
     * base typeface is used with the paint's bold and italic bits (style & 3) added; e.g. a NORMAL
     * base under a BOLD paint gives Typeface.create(base, BOLD), while an unchanged style reuses
     * the base without creating a typeface.
     */
    public final void applyPaint(TextPaint target, Paint paint) {
        target.set(paint);
        Typeface effectiveTypeface = paint.getTypeface();
        if (!this.ignoreTypeface || effectiveTypeface == null) {
            Typeface baseTypeface = this.typeface;
            int baseStyle = baseTypeface.getStyle();
            int paintFlags = (effectiveTypeface != null ? effectiveTypeface.getStyle() : 0) & 3;
            int desiredStyle = paintFlags | baseStyle;
            if (desiredStyle != baseTypeface.getStyle()) {
                effectiveTypeface = Typeface.create(baseTypeface, desiredStyle);
            } else {
                effectiveTypeface = baseTypeface;
            }
        }
        target.setTypeface(effectiveTypeface);
        target.setTextSize(this.textSize);
        ChipStyle style = this.spanStyle;
        target.setColor(style.textColor);
        target.bgColor = 0;
        target.setUnderlineText(style.underline);
        target.setStrikeThruText(false);
    }

    // Measurements from the main thread and from other threads are kept apart
    public final WidthHolder pickWidthHolder() {
        if (ObjectsUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return this.mainWidth;
        }
        return this.workerWidth;
    }

    /**
     * A TextView holding Spannable text is refreshed through SpanRefresher with this span; any
     * other view is simply invalidated.
     */
    public final void refreshView(View view) {
        Spannable spannable;
        TextView textView = view instanceof TextView ? (TextView) view : null;
        CharSequence currentText = textView != null ? textView.getText() : null;
        if (currentText instanceof Spannable) {
            spannable = (Spannable) currentText;
        } else {
            spannable = null;
        }
        if (spannable != null) {
            SpanRefresher.refresh(spannable, this);
        } else {
            view.invalidate();
        }
    }

    /**
     * Each leading-margin span in the range adds the larger of its first-line and other-line
     * margins, e.g. spans with (10, 20) and (5, 0) give 25.
     */
    public final void measureLeadingMargin(Spanned spanned, int start, int end) {
        LeadingMarginSpan[] spans = spanned.getSpans(start, end, LeadingMarginSpan.class);
        int length = spans.length;
        int totalMargin = 0;
        for (int i = 0; i < length; i++) {
            LeadingMarginSpan span = spans[i];
            totalMargin += Math.max(span.getLeadingMargin(true), span.getLeadingMargin(false));
        }
        this.leadingMargin = totalMargin;
    }

    /**
     * Draws the outline, optional stroke and icon, then the ellipsized label, all clipped to the
     * chip bounds. When the span is split over several lines, only the piece that starts at the
     * span start draws; getSize returns 0 for the other pieces, so nothing is drawn twice. Text
     * that is not Spanned has spanStart -1 and is always drawn.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float baseX, int top, int baseline, int bottom, Paint paint) {
        Spanned spanned;
        boolean isSpanned = charSequence instanceof Spanned;
        if (isSpanned) {
            Spanned spannedText = (Spanned) charSequence;
            if (SpanUtils.isHidden(spannedText, start, end)) {
                return;
            }
        }
        if (isSpanned) {
            spanned = (Spanned) charSequence;
        } else {
            spanned = null;
        }
        int spanStart = spanned != null ? spanned.getSpanStart(this) : -1;
        if (spanStart >= 0 && start > spanStart) {
            return;
        }

        TextPaint chipTextPaint = textPaint;
        applyPaint(chipTextPaint, paint);
        Paint.FontMetrics metrics = fontMetrics;
        chipTextPaint.getFontMetrics(metrics);

        // The chip reaches past the font's ascent and descent by padding plus stroke, the same
        // amount getSize adds to the line metrics.
        float verticalExtent = this.layout.verticalPadding + this.layout.strokeWidth;
        int storedWidth = this.mainWidth.width;
        // A width of 0 or less means getSize has not stored one on the main thread yet, so the
        // chip is measured here instead.
        float currentWidth = storedWidth > 0 ? storedWidth : measureWidth(chipTextPaint);

        RectF bounds = boundsRect;
        bounds.set(baseX, (baseline + metrics.ascent) - verticalExtent, baseX + currentWidth, baseline + metrics.descent + verticalExtent);

        Paint fillPaint = backgroundPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(this.spanStyle.backgroundColor);
        float cornerRadius = this.layout.cornerRadius;
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);

        // The stroke rectangle is inset by half the stroke width so the whole stroke stays inside
        // the fill, e.g. width 2 gives an inset of 1 on each side.
        if (this.layout.strokeWidth > 0.0f) {
            fillPaint.setColor(this.layout.strokeColor);
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setStrokeWidth(this.layout.strokeWidth);
            RectF strokeRect = imageRect;
            strokeRect.set(bounds);
            float inset = this.layout.strokeWidth / 2.0f;
            strokeRect.inset(inset, inset);
            canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, fillPaint);
        }

        // Clipping to the chip bounds keeps the icon and the text from drawing outside it;
        // restoreToCount undoes the clip.
        int save = canvas.save();

        canvas.clipRect(bounds);
        float paddingStart = baseX + this.layout.horizontalPadding + this.layout.strokeWidth;
        float paddingEnd = (bounds.right - this.layout.horizontalPadding) - this.layout.strokeWidth;

        // Space for the icon is reserved even while the bitmap is still loading
        if (this.hasBitmap && (paddingEnd - paddingStart) >= this.textSize) {
            Bitmap currentBitmap = this.bitmap;
            if (currentBitmap != null) {
                float textBaseline = LayoutMath.baseline(metrics.ascent + metrics.descent, this.textSize, 2.0f, baseline);
                // The longer side of the bitmap is scaled to textSize and the result is centered
                // in a textSize square, e.g. a 64×32 bitmap at textSize 32 becomes 32×16 and
                // shifts down by 8.
                float scale = this.textSize / Math.max(currentBitmap.getWidth(), currentBitmap.getHeight());
                RectF iconRect = imageRect;
                iconRect.set(paddingStart, textBaseline, (currentBitmap.getWidth() * scale) + paddingStart, (currentBitmap.getHeight() * scale) + textBaseline);
                iconRect.offset((this.textSize - iconRect.width()) / 2.0f, (this.textSize - iconRect.height()) / 2.0f);
                Paint bitmapPaint = imagePaint;
                bitmapPaint.setColorFilter(this.colorFilter);
                canvas.drawBitmap(currentBitmap, null, iconRect, bitmapPaint);
            }
            paddingStart += 1.25f * this.textSize;
        }

        // The width is clamped at 0, and ellipsizing runs only when it differs from the last one,
        // so repeated draws at the same size reuse displayText.
        float ellipsizeWidth = Math.max(0.0f, paddingEnd - paddingStart);
        if (ellipsizeWidth != this.lastEllipsizeWidth) {
            CharSequence ellipsized = TextUtils.ellipsize(this.text, chipTextPaint, ellipsizeWidth, TextUtils.TruncateAt.END);
            this.displayText = ellipsized.toString();
            this.lastEllipsizeWidth = ellipsizeWidth;
        }

        canvas.drawText(this.displayText, paddingStart, baseline, chipTextPaint);
        canvas.restoreToCount(save);
    }

    /**
     * Adds the icon allowance and padding plus stroke on both sides to the label width, rounds up,
     * then limits the result by the holder's available width and by maxWidth when that is
     * positive. For example, a 100 px label with a 20 px icon allowance and padding 8 gives 141,
     * or 120 if available is 120. The result is at least 1, so a zero or negative available width
     * still gives 1.
     */
    public final float measureWidth(TextPaint paint) {
        float imageWidth = this.hasBitmap ? this.textSize * 1.25f : 0.0f;
        float textWidth = paint.measureText(this.text) + imageWidth;
        float chromeWidth = textWidth + ((this.layout.horizontalPadding + this.layout.strokeWidth) * 2);
        float available = pickWidthHolder().available;
        float cappedAvailable = this.layout.maxWidth > 0.0f ? Math.min(available, this.layout.maxWidth) : available;
        float widthLimit = Math.min((float) Math.ceil(chromeWidth), cappedAvailable);
        return widthLimit < 1.0f ? 1.0f : widthLimit;
    }

    /**
     * Views that have been collected are dropped. With no live views nothing runs. On the main
     * thread the action runs at once; otherwise it is posted to the first live view's queue with
     * the whole list.
     */
    public final void notifyViews(Function1 action) {
        ArrayList viewsList;
        synchronized (this.pendingViews) {
            viewsList = new ArrayList();
            for (WeakReference ref : this.pendingViews) {
                View view = (View) ref.get();
                if (view != null) {
                    viewsList.add(view);
                }
            }
            this.pendingViews.clear();
        }
        if (viewsList.isEmpty()) {
            return;
        }
        if (ObjectsUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke(viewsList);
            return;
        }
        ((View) CollectionUtils.first(viewsList)).post(new NotifyRunnable(action, 6, viewsList));
    }

    /**
     * Measures with its own TextPaint instead of the shared static one. It lowers ascent and
     * raises descent by the rounded-up padding plus stroke only where the line is not already
     * larger, e.g. ascent -30 with padding 8 becomes -38, and widens top and bottom to cover the
     * result. The rounded-up width is stored for the calling thread.
     */
    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Spanned spanned;
        boolean isSpanned = charSequence instanceof Spanned;
        if (isSpanned) {
            spanned = (Spanned) charSequence;
        } else {
            spanned = null;
        }
        int spanStart = spanned != null ? spanned.getSpanStart(this) : -1;
        if (spanStart >= 0 && start > spanStart) {
            return 0;
        }
        TextPaint measurePaint = new TextPaint();
        applyPaint(measurePaint, paint);
        Paint.FontMetricsInt measuredMetrics = measurePaint.getFontMetricsInt();
        float verticalExtent = this.layout.verticalPadding + this.layout.strokeWidth;
        int padding = (int) ((float) Math.ceil(verticalExtent));

        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = Math.min(fontMetricsInt.ascent, measuredMetrics.ascent - padding);
            fontMetricsInt.descent = Math.max(fontMetricsInt.descent, measuredMetrics.descent + padding);
            fontMetricsInt.top = Math.min(fontMetricsInt.top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(fontMetricsInt.bottom, fontMetricsInt.descent);
        }

        int totalWidth = (int) ((float) Math.ceil(measureWidth(measurePaint)));
        pickWidthHolder().width = totalWidth;
        return totalWidth;
    }
}
