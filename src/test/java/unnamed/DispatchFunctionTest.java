/*
 * Tests DispatchFunction, a one-argument function whose invoke does a different conversion or
 * lookup for each kind given to its constructor. The cases cover packing and unpacking offsets,
 * Markdown and tab-separated table rows, a null check, view and event-key work, registry lookups,
 * and context wrapping.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.Layout.Alignment;
import android.view.View;
import expo.modules.kotlin.views.ExpoComposeView;
import io.github.expo.modules.v2.modules.ModuleBuilder;
import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchFunctionTest {
    /**
     * A fresh function is built for each call, so no state carries over between kinds.
     */
    private static Object run(int kind, Object arg) {
        return new DispatchFunction(kind).invoke(arg);
    }

    @Test
    public void valuesAndTables() {
        // Kind 6 unpacks the long into x and y; kind 7 packs the offset back into the same long,
        // so the two are exact inverses.
        Offset offset = (Offset) run(6, new OffsetFormatter(0x3F800000C0000000L));
        assertEquals("1.0 -2.0", offset.x + " " + offset.y);
        assertEquals(0x3F800000C0000000L, ((OffsetFormatter) run(7, offset)).packedValue);
        // This packed value maps to the shared OffsetDefaults.UNSPECIFIED instance rather than a
        // new Offset.
        assertSame(OffsetDefaults.UNSPECIFIED, run(6, new OffsetFormatter(0x7FC000007FC00000L)));
        List<TableColumn> row = List.of(new TableColumn("a", "A", true, Alignment.ALIGN_CENTER),
                new TableColumn("b", "B", true, Alignment.ALIGN_OPPOSITE), new TableColumn("c", "C", true, Alignment.ALIGN_NORMAL));
        // Kind 24 writes a header row of titles, then a separator row: centre gives ":---:",
        // opposite gives "---:" and normal gives "---". Each row ends with a newline.
        assertEquals("| A | B | C |\n| :---: | ---: | --- |\n", run(24, row));
        // With the column's flag false and no alignment, only the header row is written.
        assertEquals("| A |\n", run(24, List.of(new TableColumn("a", "A", false, null))));
        // Kind 25 joins the first field of each column with tabs and adds no trailing newline.
        assertEquals("a\tb\tc", run(25, row));
        // Kind 10 gives true for null and false for a string; kind 1 wraps the int in an
        // IntValueHolder.
        assertEquals("true false 7", run(10, null) + " " + run(10, "x") + " " + ((IntValueHolder) run(1, 7)).value);
    }

    @Test
    public void viewsEventsRegistriesAndContexts() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, run(0, new ContextHolder(context)));
        ExpoComposeView parent = new ExpoComposeView(context);
        View placeholder = new View(context);
        placeholder.setTag("placeholder");
        parent.addView(new View(context));
        parent.addView(placeholder);
        // Kind 3 returns the child tagged "placeholder", not simply the first child; kind 19
        // returns null for the same parent.
        assertSame(placeholder, run(3, parent));
        assertNull(run(19, parent));
        ViewEvent event = new ViewEvent();
        // Kind 4 sets ROLE to 3, kind 22 resets it to DEFAULT_ROLE, and kind 5 stores Unit under
        // DEFAULT_KEY.
        run(4, event);
        assertEquals(3, event.values.get(EventKeys.ROLE));
        run(22, event);
        assertEquals(EventKeys.DEFAULT_ROLE, event.values.get(EventKeys.ROLE));
        run(5, event);
        assertSame(Unit.INSTANCE, event.values.get(EventKeys.DEFAULT_KEY));
        // Kind 11 returns the very object that SharedObjectRegistry.a gives for the class.
        assertSame(SharedObjectRegistry.a(String.class), run(11, String.class));
        ModuleBuilder builder = new ModuleBuilder();
        assertSame(builder.registry, run(12, builder));
        ViewContext viewContext = new ViewContext() {};
        // Kind 20 wraps the view context without copying it, and kind 21 ignores its argument and
        // returns an EmptyContextState.
        assertSame(viewContext, ((WrappedContext) run(20, viewContext)).context);
        assertTrue(run(21, null) instanceof EmptyContextState);
    }
}
