package unnamed;

import android.media.Rating;

/** A rating by android.media.Rating style; a negative value is unrated. */
public final class RatingValue {
    public final int style;
    public final float ratingValue;
    public Rating frameworkRating;

    public RatingValue(int style, float ratingValue) {
        this.style = style;
        this.ratingValue = ratingValue;
    }

    public boolean isRated() {
        return ratingValue >= 0.0F;
    }

    // The stars for styles 3 to 5, else -1.
    public float starRating() {
        return style >= 3 && style <= 5 && isRated() ? ratingValue : -1.0F;
    }
}
