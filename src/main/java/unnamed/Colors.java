package unnamed;

import android.graphics.Color;

public final class Colors {
    private Colors() {
    }

    // null when the text is no colour Color.parseColor knows
    public static ColorValue parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new ColorValue((Color.parseColor(text) & 0xffffffffL) << 32);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
