/*
 * Displays an image inside a TextView's text, either inline in a box whose height equals its width
 * (useTextLayout) or as a block that follows the view's available width. The constructor builds a
 * cache key from the source and headers. It then loads local sources synchronously through
 * ImageCache.bitmaps or BitmapDecoder and http(s) sources through ImageLoader.client, and both
 * paths end in handleLoadResult. A null bitmap records the key in ImageCache.failedKeys and
 * switches getDrawable to an alt-text drawable, while a bitmap goes through updateDrawable,
 * computeHeight and ImageCache.scaledBitmaps. Width updates and redraws reach the view only
 * through viewRef, so attachToView must run before they have any effect.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.util.LruCache;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CachedImageSpan extends ImageSpan implements LineHeightSpan {
    /**
     * Lazily built drawable that getDrawable falls back to while nothing is loaded; getDrawable
     * casts it to ColorDrawable.
     */
    public static final LazyValue PLACEHOLDER = new LazyValue(new IndexedInitializer(10));
    public static final ExecutorService LOADER_EXECUTOR = Executors.newSingleThreadExecutor();
    public final String altText;
    public final String cacheKey;
    public final String cacheVariant;
    public final Context context;
    public BitmapDrawable bitmapDrawable;
    public Drawable drawable;
    public int drawHeight;
    public int extraHeight;
    public final float aspectRatio;
    /**
     * True while this span's key is in ImageCache.failedKeys, that is, while its load has produced
     * no bitmap; getDrawable then returns the text-based drawable.
     */
    public boolean isCached;
    public final boolean isEmptyVariant;
    public final int initialHeight;
    /**
     * Starts at -1, which no line start offset equals, so chooseHeight never takes height away
     * before it has added some.
     */
    public int lastLine;
    /**
     * Width that block drawables are sized to; it stays 0 until updateWidth or handleLoadResult
     * sets it.
     */
    public int lastWidth;
    public final int maxHeight;
    /**
     * Reused by draw and getSize for the bounds of "H", so no Rect is allocated on each call.
     */
    public final Rect textBounds;
    public final int cornerRadius;
    public final LazyValue textBasedDrawable;

    public final int textSize;
    public final float textSizeFloat;
    public final boolean shouldResize;

    public final boolean useTextLayout;
    public final int width;
    public InvalidateCallback onInvalidate;
    /**
     * Set to true by requestRedraw whenever it acts.
     */
    public boolean pendingInvalidate;
    public final String source;

    /**
     * Weak, so the span does not keep its TextView alive; null until attachToView.
     */
    public WeakReference viewRef;

    public CachedImageSpan(
            Context context,
            String source,
            ImageSpanParams params,
            boolean useTextLayout,
            String altText,
            ImageOverride override
            ) {
        // The transparent ColorDrawable only satisfies ImageSpan, since getDrawable is overridden.
        // ALIGN_CENTER exists from API 29 on, so older versions align to the baseline.
        super(new ColorDrawable(Color.TRANSPARENT), source, Build.VERSION.SDK_INT >= 29 ? ALIGN_CENTER : ALIGN_BASELINE);
        // Throws NullPointerException at once when params is null.
        params.getClass();

        this.context = context;
        this.source = source;
        this.useTextLayout = useTextLayout;
        this.altText = altText;
        // Inline spans take the inline style's size and block spans the block style's size; the
        // value is both the inline box edge and the block fallback height.
        int fallbackWidth = (int) (useTextLayout ? ((ImageStyle) params.inlineStyle.getValue()).size : params.blockStyle().size);
        this.width = fallbackWidth;
        this.cornerRadius = (int) params.blockStyle().cornerRadius;
        // Zero for inline spans, which turns off the maxHeight branch in computeHeight.
        this.maxHeight = useTextLayout ? 0 : (int) params.blockStyle().maxHeight;
        this.aspectRatio = useTextLayout ? 0.0f : params.blockStyle().aspectRatio;
        this.cacheVariant = useTextLayout ? "" : params.blockStyle().variant;
        this.isEmptyVariant = this.cacheVariant.length() == 0;
        boolean isBlock = !useTextLayout;
        // Only block spans resize with the width, and only when they have a positive maxHeight or
        // aspectRatio.
        this.shouldResize = isBlock && (this.maxHeight > 0 || this.aspectRatio > 0.0f);
        // Inline spans start at fallbackWidth. Block spans start at maxHeight when it is positive,
        // so a size of 40 with a maxHeight of 300 starts at 300.
        int startHeight = !isBlock ? fallbackWidth : this.maxHeight > 0 ? this.maxHeight : fallbackWidth;
        this.drawHeight = startHeight;
        this.initialHeight = startHeight;

        // An override changes the source used for the key and the load, but this.source keeps the
        // value passed to the constructor.
        if (override != null) {
            source = override.source;
        }
        // Without an override the headers are used as given; with one, the normalized headers are
        // combined with the override's headers, and the result feeds both the cache key and the
        // remote load.
        Map map = override == null ? params.headers : CollectionUtils.combine(ImageCache.normalizeHeaders(params.headers), override.headers);

        String cKey = ImageCache.cacheKey(source, map);
        // A key that failed before starts this span in the failed state, so it shows alt text
        // without waiting for a new load.
        boolean cIsCached = ImageCache.failedKeys.get(cKey) != null;

        this.cacheKey = cKey;
        this.isCached = cIsCached;
        this.textSize = params.textStyle().textSize;
        this.textSizeFloat = params.textStyle().fontSize;
        this.textBasedDrawable = new LazyValue(new BoundInitializer(24, this));
        this.lastLine = -1;
        this.textBounds = new Rect();

        // An empty source starts no load, so the span keeps its initial state.
        if (source.length() != 0) {
            String scheme = Uri.parse(source).getScheme();
            if (scheme != null) {
                // Lower-cased with Locale.ROOT so that "HTTPS" matches under any default locale. A
                // source without a scheme, such as a file path, gets null and takes the local
                // branch.
                scheme = scheme.toLowerCase(Locale.ROOT);
            }
            if (!ObjectsUtils.areEqual(scheme, "http") && !ObjectsUtils.areEqual(scheme, "https")) {
                LruCache cache = ImageCache.bitmaps;
                Bitmap bitmap = (Bitmap) cache.get(cKey);
                Bitmap loaded = bitmap;
                // Decodes only on a cache miss and stores only a freshly decoded bitmap. A null
                // result still goes to handleLoadResult, which marks the key failed. This runs
                // before attachToView, so viewRef is still null here.
                if (bitmap == null) {
                    loaded = BitmapDecoder.decode(context, source, null);
                }
                if (loaded != null && bitmap == null) {
                    cache.put(cKey, loaded);
                }
                handleLoadResult(loaded);
            } else {
                // Remote sources load asynchronously, and the bound reference routes the loader's
                // result to handleLoadResult.
                BoundMethodReference cb = new BoundMethodReference(1, this, CachedImageSpan.class, "handleLoadResult", "handleLoadResult(Landroid/graphics/Bitmap;)V", 0, 8);
                ImageLoader.client.load(context, source, map, cb);
            }
        }
    }

    /**
     * For block spans, a positive aspectRatio wins whenever the width is positive; for example,
     * width 300 and ratio 1.5 give 200, never below 1. Otherwise a positive maxHeight scales the
     * image's own size to the width. Inline spans, and blocks with neither setting, get the fixed
     * width, so an inline height equals its width.
     */
    public final int computeHeight(int newWidth) {
        if (!this.useTextLayout) {
            if (this.aspectRatio > 0.0f && newWidth > 0) {
                int height = (int) (newWidth / this.aspectRatio);
                return height < 1 ? 1 : height;
            }
            // The image size comes from the bitmap drawable, then from the cached bitmap, and is
            // otherwise (0, 0), which falls back to maxHeight.
            if (this.maxHeight > 0) {
                int width;
                int height;
                Drawable drawable = this.bitmapDrawable;
                if (drawable != null) {
                    width = drawable.getIntrinsicWidth();
                    height = drawable.getIntrinsicHeight();
                } else {
                    String cKey = this.cacheKey;
                    Bitmap bitmap = (Bitmap) ImageCache.bitmaps.get(cKey);
                    Pair pair = bitmap == null ? new Pair(0, 0) : new Pair(bitmap.getWidth(), bitmap.getHeight());

                    width = ((Number) pair.getFirst()).intValue();
                    height = ((Number) pair.getSecond()).intValue();
                }
                if (newWidth > 0 && width > 0 && height > 0) {
                    // The float cast on newWidth keeps the product from overflowing int. A width
                    // of 300 and a 600x400 image give 200, capped at maxHeight.
                    int scaled = (int) Math.min((float) this.maxHeight, (float) newWidth * height / width);
                    return scaled < 1 ? 1 : scaled;
                }
                return this.maxHeight;
            }
        }
        return this.width;
    }

    /**
     * Returns the width left after subtracting the first-line leading margins of every
     * LeadingMarginSpan over this span's range; for example, 500 minus margins of 24 and 16 gives
     * 460, clamped at 0. A span that is not in spanned (start -1) gets the width back unchanged.
     */
    public final int subtractLeadingMargin(Spanned spanned, int availableWidth) {
        Integer spanStart = spanned.getSpanStart(this);
        if (spanStart.intValue() < 0) {
            spanStart = null;
        }
        if (spanStart == null) {
            return availableWidth;
        }
        int start = spanStart.intValue();
        int end = spanned.getSpanEnd(this);
        // Keeps an end that lies before the start from giving getSpans an invalid range.
        if (end < start) {
            end = start;
        }
        Object[] spans = spanned.getSpans(start, end, LeadingMarginSpan.class);
        int margins = 0;
        for (Object span : spans) {
            margins += ((LeadingMarginSpan) span).getLeadingMargin(true);
        }
        availableWidth -= margins;

        return availableWidth < 0 ? 0 : availableWidth;
    }

    /**
     * Prefers the laid-out text width. Before a layout exists, it uses the view width minus the
     * compound paddings, clamped at 0, and then removes leading margins when the text is Spanned.
     */
    public final int computeAvailableWidth(TextView textView) {
        Layout layout = textView.getLayout();
        int w = layout != null ? layout.getWidth() : textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        if (w < 0) {
            w = 0;
        }
        CharSequence text = textView.getText();
        Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
        return spanned == null ? w : subtractLeadingMargin(spanned, w);
    }

    public final void invalidateView(boolean force) {
        TextView textView;
        WeakReference weakReference = this.viewRef;
        // Does nothing once the view is gone or if it was never attached.
        if (weakReference == null || (textView = (TextView) weakReference.get()) == null) {
            return;
        }
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
        if (spannable != null) {
            int spanStart = spannable.getSpanStart(this);
            int spanEnd = spannable.getSpanEnd(this);
            if (spanStart != -1 && spanEnd != -1) {
                // Setting the span again on its own range makes the Spannable report a change, so
                // the TextView measures it again at its new size; a removed span (-1) is skipped.
                spannable.setSpan(this, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.invalidate();
        textView.requestLayout();
        requestRedraw(textView, force);
    }

    public final void requestRedraw(TextView textView, boolean force) {
        // Acts only for resizable block spans unless forced. Only the first available target is
        // notified: the callback from attachToView, then a LayoutTextView's layout manager, then
        // the host that ContentTypeResolver finds.
        if (this.shouldResize || force) {
            this.pendingInvalidate = true;
            InvalidateCallback callback = this.onInvalidate;
            if (callback != null) {
                callback.invoke();
                return;
            }
            if (textView instanceof LayoutTextView) {
                ((LayoutTextView) textView).getLayoutManager().requestRelayout();
                return;
            }
            LayoutHost host = ContentTypeResolver.resolve(textView);
            if (host != null) {
                host.requestLayoutUpdate();
            }
        }
    }

    /**
     * Throws NullPointerException for a null view. Inline spans only record the view and callback,
     * while block spans take the current width at once and post a SpanTask to the view's message
     * queue.
     */
    public final void attachToView(TextView textView, InvalidateCallback callback) {
        textView.getClass();
        this.onInvalidate = callback;
        this.viewRef = new WeakReference(textView);
        if (!this.useTextLayout) {
            int availableWidth = computeAvailableWidth(textView);
            if (availableWidth > 0) {
                updateWidth(availableWidth);
            }
            textView.post(new SpanTask(this, 3, textView));
        }
    }

    @Override
    public final Drawable getDrawable() {
        if (this.isCached) {
            LazyValue drawableHolder = this.textBasedDrawable;
            int targetWidth;
            if (this.useTextLayout) {
                AltTextDrawable lazyDrawable = (AltTextDrawable) drawableHolder.getValue();
                int w = this.lastWidth;
                Paint textPaint = lazyDrawable.paint;
                String text = lazyDrawable.text;
                if (text.length() != 0) {
                    // The inline alt-text width is 1.3 times the size plus the measured text,
                    // capped by scale times 200 and by lastWidth when that is positive. For size
                    // 20 and text 30 wide, that is 14 + 4 + 4 + 30 + 4 = 56, which is used because
                    // it exceeds 20; a result that is not above the size falls back to the size.
                    float f = this.width;
                    // The text size is capped at 0.6 of the box size, for example 12 for size 20.
                    textPaint.setTextSize(Math.min(lazyDrawable.textSize, f * 0.6f));
                    float textRegionWidth = (f * 0.7f) + (f * 0.2f) + (f * 0.2f);
                    float textWidth = (float) Math.ceil(textPaint.measureText(text));
                    float width = textRegionWidth + textWidth + (0.2f * f);

                    float scaledMaxWidth = lazyDrawable.scale * 200.0f;
                    int maxAllowed = w > 0 ? Math.min((int) scaledMaxWidth, w) : (int) scaledMaxWidth;

                    float cappedWidth = Math.min((int) Math.ceil(width), maxAllowed);
                    targetWidth = cappedWidth > f ? (int) cappedWidth : this.width;
                } else {
                    targetWidth = this.width;
                }
            } else {
                // A failed block fills the last known width at the current drawHeight.
                targetWidth = this.lastWidth;
            }

            ((AltTextDrawable) drawableHolder.getValue()).setBounds(0, 0,
                    targetWidth < 0 ? 0 : targetWidth, this.drawHeight < 0 ? 0 : this.drawHeight);
            return (AltTextDrawable) drawableHolder.getValue();
        }
        Drawable drawable = this.drawable;
        if (drawable == null) {
            drawable = (ColorDrawable) PLACEHOLDER.getValue();
        }
        // A ScaledBitmapDrawable keeps the bounds it was built with; any other drawable is resized
        // here on each call.
        if (!(drawable instanceof ScaledBitmapDrawable)) {
            int requestedWidth;
            if (!this.useTextLayout) {
                // Before the first width update the drawable's intrinsic width is used; a
                // ColorDrawable reports -1, which the clamp below turns into 0.
                requestedWidth = this.lastWidth > 0 ? this.lastWidth : drawable.getIntrinsicWidth();
            } else {
                requestedWidth = this.width;
            }
            int boundsWidth = requestedWidth < 0 ? 0 : requestedWidth;
            int height = this.drawHeight < 0 ? 0 : this.drawHeight;

            drawable.setBounds(0, 0, boundsWidth, height);
        }
        return drawable;
    }

    public final void updateWidth(int w) {
        // Nonpositive and repeated widths return early, so layout passes that report the same
        // width trigger no further invalidation. With a bitmap, updateDrawable rebuilds the
        // drawable and height; without one, only resizable spans recompute drawHeight.
        if (w <= 0 || this.lastWidth == w) {
            return;
        }
        this.lastWidth = w;
        if (this.bitmapDrawable != null) {
            updateDrawable(w);
        } else if (this.shouldResize) {
            this.drawHeight = computeHeight(w);
        }
        invalidateView(false);
    }

    public final void handleLoadResult(Bitmap bitmap) {
        // The old failed flag and the size before the change are read first so that onSizeChanged
        // can compare against them; getDrawable may also set bounds as it runs.
        boolean wasCached = this.isCached;
        int intrinsicWidth = getDrawable().getBounds().right;
        int initialDrawHeight = this.drawHeight;
        String cKey = this.cacheKey;
        if (bitmap == null) {
            ImageCache.failedKeys.put(cKey, Boolean.TRUE);
            this.isCached = true;
            // A repeated failure leaves the size as it was, so it triggers no redraw.
            if (!wasCached) {
                onSizeChanged(new Pair(intrinsicWidth, initialDrawHeight));
            }
            return;
        }
        ImageCache.failedKeys.remove(cKey);
        this.isCached = false;
        Resources resources = this.context.getResources();
        this.bitmapDrawable = new BitmapDrawable(resources, bitmap);
        int targetWidth;
        if (this.useTextLayout) {
            targetWidth = this.width;
        } else {
            // Block spans prefer the view's current available width and otherwise keep lastWidth,
            // which is 0 when no width has been seen.
            targetWidth = this.lastWidth;
            WeakReference weakReference = this.viewRef;
            if (weakReference != null) {
                TextView textView = (TextView) weakReference.get();
                if (textView != null) {
                    int availW = computeAvailableWidth(textView);
                    if (availW > 0) {
                        targetWidth = availW;
                    }
                }
            }
            this.lastWidth = targetWidth;
        }
        updateDrawable(targetWidth);
        onSizeChanged(new Pair(intrinsicWidth, initialDrawHeight));
    }

    public final void updateDrawable(int newWidth) {
        BitmapDrawable bitmapDrawable;
        int height;
        // Does nothing until a bitmap is loaded. drawHeight is set from computeHeight before the
        // cache key is built, so the key matches the size that is drawn.
        if ((bitmapDrawable = this.bitmapDrawable) == null) {
            return;
        }
        height = this.drawHeight = computeHeight(newWidth);

        String bKey = this.cacheKey;
        String bvariant = this.cacheVariant;
        // Both calls throw NullPointerException when their value is null.
        bKey.getClass();
        bvariant.getClass();
        // A pre-scaled bitmap for this width, height, corner radius, key and variant is reused directly
        // instead of wrapping the full bitmap.
        Bitmap scaled = (Bitmap) ImageCache.scaledBitmaps.get(ImageCache.scaledKey(newWidth, height, this.cornerRadius, bKey, bvariant));
        if (scaled != null) {
            Resources resources = this.context.getResources();
            bitmapDrawable = new BitmapDrawable(resources, scaled);
            bitmapDrawable.setBounds(0, 0, newWidth, this.drawHeight);
            this.drawable = bitmapDrawable;
            return;
        }
        // On a cache miss, the full bitmap is wrapped with the target size, corner radius, variant
        // and the same key.
        ScaledImageKey scaledKey = new ScaledImageKey(newWidth, height, this.cornerRadius, bKey, bvariant);
        this.drawable = new ScaledBitmapDrawable(bitmapDrawable, newWidth, height, this.cornerRadius, !this.useTextLayout, bvariant, this.isEmptyVariant, scaledKey);
    }

    /**
     * pair holds the width and height from before the change. If they still match, the span is
     * refreshed in the text (or the view is invalidated) and a non-forced redraw is requested. A
     * pair of (0, 40) before and (300, 200) after is a change, so it goes through invalidateView
     * instead, forced for inline spans because their shouldResize is always false.
     */
    public final void onSizeChanged(Pair pair) {
        int right = getDrawable().getBounds().right;
        int height = this.drawHeight;
        if (new Pair(right, height).equals(pair)) {
            WeakReference weakReference = this.viewRef;
            if (weakReference != null) {
                TextView textView = (TextView) weakReference.get();
                if (textView != null) {
                    CharSequence text = textView.getText();
                    Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
                    if (spannable != null) {
                        SpanUtils.refresh(spannable, this);
                    } else {
                        textView.invalidate();
                    }
                }
            }
            WeakReference redrawRef = this.viewRef;
            if (redrawRef != null) {
                TextView textView = (TextView) redrawRef.get();
                if (textView != null) {
                    requestRedraw(textView, false);
                }
            }
            return;
        }
        invalidateView(this.useTextLayout);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        paint.getClass();

        Drawable drawable = getDrawable();

        int save = canvas.save();
        try {
            if (this.useTextLayout) {
                Rect rect = this.textBounds;

                paint.getTextBounds("H", 0, 1, rect);
                // Inline images are centred on the cap height of "H": with cap height 10 and size
                // 20, the image starts 15 above the baseline and ends 5 below it.
                float clippedRTop = (-(rect.height() + (float) this.width)) / 2.0f;
                canvas.translate(x, clippedRTop + y);
            } else {
                // Block images start at the line top, and chooseHeight makes that line tall
                // enough.
                canvas.translate(x, top);
            }
            drawable.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        if (this.useTextLayout && fontMetricsInt != null) {
            paint.getFontMetricsInt(fontMetricsInt);

            Rect rect = this.textBounds;
            paint.getTextBounds("H", 0, 1, rect);

            int height = rect.height();
            float h = (-(height + this.width)) / 2.0f;
            int ascent = (int) Math.floor(h);
            int descent = (int) Math.ceil(h + this.width);

            ascent = fontMetricsInt.ascent = Math.min(fontMetricsInt.ascent, ascent);
            fontMetricsInt.top = Math.min(fontMetricsInt.top, ascent);

            descent = fontMetricsInt.descent = Math.max(fontMetricsInt.descent, descent);
            fontMetricsInt.bottom = Math.max(fontMetricsInt.bottom, descent);
        }
        return getDrawable().getBounds().right;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int extra;
        // Only block spans change line height here.
        if (fontMetricsInt != null && !this.useTextLayout) {
            // lastLine holds the end offset of the line that was given extra height
            if (start == this.lastLine) {
                // For the line that starts where the enlarged one ended, metrics at least
                // drawHeight tall still carry the added extra, so it is taken off again.
                if (fontMetricsInt.descent - fontMetricsInt.ascent >= this.drawHeight) {
                    extra = this.extraHeight;
                    fontMetricsInt.descent -= extra;
                    fontMetricsInt.bottom -= extra;
                    return;
                }
            } else {
                // until excludes end, so a span that starts exactly at end belongs to the next
                // line.
                IntRange range = RangesKt.until(start, end);
                Integer spanStart = text instanceof Spanned ? ((Spanned) text).getSpanStart(this) : null;
                if (spanStart != null && range.contains(spanStart)) {
                    // Adds what the line lacks to hold drawHeight, for example 200 minus a
                    // 40-pixel line gives 160, never negative, and records the line's end.
                    extra = this.drawHeight - (fontMetricsInt.descent - fontMetricsInt.ascent);
                    if (extra < 0) {
                        extra = 0;
                    }
                    this.extraHeight = extra;

                    fontMetricsInt.descent += extra;
                    fontMetricsInt.bottom += extra;
                    this.lastLine = end;
                }
            }
        }
    }
}
