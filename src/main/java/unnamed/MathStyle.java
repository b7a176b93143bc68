/*
 * Immutable value holder for math text styling (font size, colors, padding, vertical margins and
 * text alignment), with field-by-field equality, a matching hash and a readable text form.
 */
package unnamed;

public final class MathStyle {
    public final float fontSize;
    public final int color;
    public final int backgroundColor;
    public final float padding;
    public final float marginTop;
    public final float marginBottom;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String textAlign;

    public MathStyle(float fontSize, int color, int backgroundColor, float padding, float marginTop, float marginBottom, String textAlign) {
        this.fontSize = fontSize;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.textAlign = textAlign;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MathStyle) {
                MathStyle mathStyle = (MathStyle) other;
                // Floats are compared with Float.compare, so two NaN values count as equal while
                // 0.0f and -0.0f do not, which keeps equality consistent with Float.hashCode.
                if (Float.compare(this.fontSize, mathStyle.fontSize) == 0 && this.color == mathStyle.color && this.backgroundColor == mathStyle.backgroundColor && Float.compare(this.padding, mathStyle.padding) == 0 && Float.compare(this.marginTop, mathStyle.marginTop) == 0 && Float.compare(this.marginBottom, mathStyle.marginBottom) == 0 && this.textAlign.equals(mathStyle.textAlign)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in, starting from fontSize and passing 31 at each step, so equal
        // styles give equal hashes.
        return this.textAlign.hashCode() + RecordSupport.hashFloat(this.marginBottom, RecordSupport.hashFloat(this.marginTop, RecordSupport.hashFloat(this.padding, HashCombiner.combineInt(this.backgroundColor, HashCombiner.combineInt(this.color, Float.hashCode(this.fontSize) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MathStyle(fontSize=");
        sb.append(this.fontSize);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", padding=");
        sb.append(this.padding);
        sb.append(", marginTop=");
        // The two margins and the text alignment are appended through RecordSupport helpers,
        // giving the form MathStyle(fontSize=…, …, textAlign=…).
        RecordSupport.appendFloats(sb, this.marginTop, ", marginBottom=", this.marginBottom, ", textAlign=");
        return RecordSupport.appendAndFinish(sb, this.textAlign, ")");
    }
}
