/*
 * Maps a ThemeScheme to one value chosen by kind. Some kinds return one of the scheme's palettes;
 * others return a tone as a Double that depends on isDark, SchemeChecks.isMonochrome, or both.
 */
package unnamed;

import java.util.function.Function;

public final class StyleValueFunction implements Function {
    public final int kind;

    public StyleValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Several kinds return the same palette: 0, 5, 10, 21 and 27 all give neutralPalette.
        // Every kind except 22 casts its argument, so any other type throws ClassCastException
        // there.
        switch (this.kind) {
            case 0:
                return ((ThemeScheme) obj).neutralPalette;
            case 1:
                return ((ThemeScheme) obj).primaryPalette;
            case 2:
                return Double.valueOf(SchemeChecks.isMonochrome((ThemeScheme) obj) ? 100.0d : 10.0d);
            case 3:
                return ((ThemeScheme) obj).errorPalette;
            case 4:
                return Double.valueOf(((ThemeScheme) obj).isDark ? 80.0d : 40.0d);
            case 5:
                return ((ThemeScheme) obj).neutralPalette;
            case 6:
                // Both branches call ToneCurves.resolve with fixed inputs and a third argument of
                // 0, as kind 28 does.
                return Double.valueOf(((ThemeScheme) obj).isDark ? ToneCurves.resolve(12.0d, 16.0d, 0.0d) : ToneCurves.resolve(94.0d, 92.0d, 0.0d));
            case 7:
                return ((ThemeScheme) obj).neutralVariantPalette;
            case 8:
                return ((ThemeScheme) obj).tertiaryPalette;
            case 9:
                return Double.valueOf(((ThemeScheme) obj).isDark ? 80.0d : 30.0d);
            case 10:
                return ((ThemeScheme) obj).neutralPalette;
            case 11:
                return Double.valueOf(((ThemeScheme) obj).isDark ? 90.0d : 20.0d);
            case 12:
                return ((ThemeScheme) obj).errorPalette;
            // Dark gives 90 whether monochrome or not, while light gives 10 when monochrome and 30
            // otherwise.
            case 13: {
                ThemeScheme scheme = (ThemeScheme) obj;
                boolean monochrome = SchemeChecks.isMonochrome(scheme);
                boolean dark = scheme.isDark;
                return monochrome ? Double.valueOf(dark ? 90.0d : 10.0d) : Double.valueOf(dark ? 90.0d : 30.0d);
            }
            case 14:
                return ((ThemeScheme) obj).errorPalette;
            case 15:
                return Double.valueOf(((ThemeScheme) obj).isDark ? 30.0d : 90.0d);
            case 16:
                return ((ThemeScheme) obj).tertiaryPalette;
            case 17:
                return Double.valueOf(SchemeChecks.isMonochrome((ThemeScheme) obj) ? 90.0d : 30.0d);
            case 18:
                return Double.valueOf(SchemeChecks.isMonochrome((ThemeScheme) obj) ? 40.0d : 90.0d);
            case 19:
                return ((ThemeScheme) obj).primaryPalette;
            case 20: {
                ThemeScheme scheme = (ThemeScheme) obj;
                boolean monochrome = SchemeChecks.isMonochrome(scheme);
                boolean dark = scheme.isDark;
                // Monochrome dark yields 100 and monochrome light 0; otherwise dark gives 80 and
                // light 40, as in kind 4.
                return monochrome ? Double.valueOf(dark ? 100.0d : 0.0d) : Double.valueOf(dark ? 80.0d : 40.0d);
            }
            case 21:
                return ((ThemeScheme) obj).neutralPalette;
            case 22:
                // Fixed tone of 0 regardless of the scheme; the argument is not read.
                return Double.valueOf(0.0d);
            case 23:
                return ((ThemeScheme) obj).secondaryPalette;
            case 24:
                return Double.valueOf(SchemeChecks.isMonochrome((ThemeScheme) obj) ? 25.0d : 30.0d);
            case 25:
                return ((ThemeScheme) obj).tertiaryPalette;
            case 26: {
                ThemeScheme scheme = (ThemeScheme) obj;
                boolean monochrome = SchemeChecks.isMonochrome(scheme);
                boolean dark = scheme.isDark;
                // Light monochrome gives 25, matching kind 24's monochrome tone, and dark
                // monochrome gives 90; non-monochrome gives 80 when dark and 40 when light.
                return monochrome ? Double.valueOf(dark ? 90.0d : 25.0d) : Double.valueOf(dark ? 80.0d : 40.0d);
            }
            case 27:
                return ((ThemeScheme) obj).neutralPalette;
            case 28:
                return Double.valueOf(((ThemeScheme) obj).isDark ? ToneCurves.resolve(10.0d, 11.0d, 0.0d) : ToneCurves.resolve(96.0d, 96.0d, 0.0d));
            // Any kind not listed, including negatives and values above 28, returns
            // secondaryPalette, the same as kind 23.
            default:
                return ((ThemeScheme) obj).secondaryPalette;
        }
    }
}
