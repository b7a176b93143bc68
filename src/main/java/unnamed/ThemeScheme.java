/*
 * Holds one colour scheme, set once in the constructor and read straight from its final public
 * fields.
 */
package unnamed;

/** A colour scheme: light or dark, its variant, and the tonal palettes its colours take tones from. */
public final class ThemeScheme {
    public final boolean isDark;
    public final String variant;
    /**
     * The palettes are typed as Object, so the constructor accepts any value for each one,
     * including null.
     */
    public final Object primaryPalette;
    public final Object secondaryPalette;
    public final Object tertiaryPalette;
    public final Object neutralPalette;
    public final Object neutralVariantPalette;
    public final Object errorPalette;

    /**
     * The arguments come in field order: the dark flag, then the variant, then the six palettes.
     */
    public ThemeScheme(boolean isDark, String variant, Object primaryPalette, Object secondaryPalette, Object tertiaryPalette, Object neutralPalette,
            Object neutralVariantPalette, Object errorPalette) {
        this.isDark = isDark;
        this.variant = variant;
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        this.tertiaryPalette = tertiaryPalette;
        this.neutralPalette = neutralPalette;
        this.neutralVariantPalette = neutralVariantPalette;
        this.errorPalette = errorPalette;
    }
}
