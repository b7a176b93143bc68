/*
 * Checks the generated accessor for LinearWavyProgressIndicatorProps: each property descriptor
 * reads and writes its own field by its index, and indexes 8 and 9 are read as null or logged
 * without throwing.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.ui.LinearWavyProgressIndicatorProps;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LinearWavyProgressIndicatorPropsAccessorTest {
    @Test
    public void propertiesReachTheirFieldsAndUnknownIndexesAreLogged() {
        PropertyDescriptor[] p = LinearWavyProgressIndicatorPropsAccessor.descriptor.properties;
        LinearWavyProgressIndicatorProps props = new LinearWavyProgressIndicatorProps();
        // Writes each index as its own value, so every field shows which descriptor wrote it.
        for (int i : new int[]{0, 3, 4, 5, 6}) {
            p[i].accessor.__pika$PropertySet(props, p[i].index, (float) i);
        }
        assertEquals("0.0 3.0 4.0 5.0 6.0", props.progress + " " + props.stopSize + " " + props.amplitude + " " + props.wavelength + " " + props.waveSpeed);
        assertEquals("waveSpeed 6.0", p[6].name + " " + p[6].accessor.__pika$PropertyGet(props, p[6].index));
        assertEquals("modifiers", p[7].name);
        assertSame(props.modifiers, p[7].accessor.__pika$PropertyGet(props, p[7].index));
        PropertyDescriptorProvider a = new LinearWavyProgressIndicatorPropsAccessor();
        // Reading index 8 gives null, and writing index 9 logs the index under the AssertionLog
        // tag, which is checked as the second entry there.
        assertNull(a.__pika$PropertyGet(props, 8));
        a.__pika$PropertySet(props, 9, 1f);
        assertEquals("9", ShadowLog.getLogsForTag("AssertionLog").get(1).msg);
        // Setting modifiers to null throws instead of storing the null.
        assertThrows(NullPointerException.class, () -> a.__pika$PropertySet(props, 7, null));
    }
}
