/*
 * Checks the generated property descriptors for the pull-to-refresh indicator props. Each
 * descriptor's accessor reads and writes the field matching its index, an unknown index logs
 * instead of failing, and a null value for the modifiers index is rejected.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import expo.modules.ui.PullToRefreshIndicatorProps;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshIndicatorPropsDefinitionTest {
    @Test
    public void propertiesReachTheirFieldsAndUnknownIndexesAreLogged() {
        PropertyDescriptor[] p = PullToRefreshIndicatorPropsDefinition.descriptor.properties;
        // Descriptors are ordered color, containerColor, modifiers.
        assertEquals("color containerColor modifiers", p[0].name + " " + p[1].name + " " + p[2].name);
        PullToRefreshIndicatorProps props = new PullToRefreshIndicatorProps();
        Color red = Color.valueOf(Color.RED);
        // Every write goes through the shared accessor with the descriptor's index, which selects
        // the field.
        p[1].accessor.__pika$PropertySet(props, p[1].index, red);
        p[2].accessor.__pika$PropertySet(props, p[2].index, List.of("m"));
        assertSame(red, props.containerColor);
        assertSame(red, p[1].accessor.__pika$PropertyGet(props, p[1].index));
        assertEquals(List.of("m"), p[2].accessor.__pika$PropertyGet(props, p[2].index));
        // Color was never set, so it reads back as null.
        assertNull(p[0].accessor.__pika$PropertyGet(props, p[0].index));
        PropertyDescriptorProvider d = new PullToRefreshIndicatorPropsDefinition();
        // Reading an unknown index returns null instead of throwing.
        assertNull(d.__pika$PropertyGet(props, 5));
        d.__pika$PropertySet(props, 6, "x");
        // The second entry under that tag carries the unknown index from the write.
        assertEquals("6", ShadowLog.getLogsForTag("AssertionLog").get(1).msg);
        // A null write to the modifiers index throws NullPointerException and leaves the earlier
        // list in place.
        assertThrows(NullPointerException.class, () -> d.__pika$PropertySet(props, 2, null));
        assertEquals(List.of("m"), props.modifiers);
    }
}
