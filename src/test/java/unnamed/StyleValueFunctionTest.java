/*
 * Applies StyleValueFunction for one kind to four theme schemes, joins the four results with
 * spaces, and checks the palette or tone each kind gives.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StyleValueFunctionTest {
    private static String apply(int kind) {
        String out = "";
        for (int i = 0; i < 4; i++) {
            // light, dark, light monochrome, dark monochrome; palettes are named by their field
            out += new StyleValueFunction(kind).apply(new ThemeScheme(i % 2 == 1, i > 1 ? SchemeChecks.MONOCHROME : "tonalSpot",
                    "primary", "secondary", "tertiary", "neutral", "neutralVariant", "error")) + " ";
        }
        // trim drops the space left after the fourth result.
        return out.trim();
    }

    @Test
    public void kindsGivePalettesAndTones() {
        assertTrue(apply(0).matches("(neutral ){3}neutral"));
        assertTrue(apply(7).matches("(neutralVariant ){3}neutralVariant"));
        // For kind 29, only the first result, from the light non-monochrome scheme, is checked.
        assertTrue(apply(29).startsWith("secondary"));
        assertEquals("10.0 10.0 100.0 100.0", apply(2));
        assertEquals("94.0 12.0 94.0 12.0", apply(6));
        // The numbers follow scheme order: for kind 13, 30.0 is light, 90.0 dark, 10.0 light
        // monochrome and 90.0 dark monochrome.
        assertEquals("30.0 90.0 10.0 90.0", apply(13));
        assertEquals("40.0 80.0 0.0 100.0", apply(20));
        assertEquals("40.0 80.0 25.0 90.0", apply(26));
        assertEquals("96.0 10.0 96.0 10.0", apply(28));
    }
}
