package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {
    /** True when a fully transparent ForegroundColorSpan covers the whole range. */
    public static boolean isHidden(Spanned spanned, int start, int end) {
        for (ForegroundColorSpan span : spanned.getSpans(start, end, ForegroundColorSpan.class)) {
            if (Color.alpha(span.getForegroundColor()) == 0 && spanned.getSpanStart(span) <= start && spanned.getSpanEnd(span) >= end) {
                return true;
            }
        }
        return false;
    }

    /** Sets the span again on its range, so the text measures and draws it anew. */
    public static void refresh(Spannable spannable, Object span) {
        int start = spannable.getSpanStart(span);
        if (start >= 0) {
            spannable.setSpan(span, start, spannable.getSpanEnd(span), spannable.getSpanFlags(span));
        }
    }
}
