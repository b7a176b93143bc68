/*
 * Checks that FieldSetter writes its single argument into a reflected field, either on the given
 * owner or statically, returns Unit, and rejects any other argument count.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.Unit;
import org.junit.Test;

public class FieldSetterTest {
    public String name;
    /**
     * Static, so a value written by one test stays visible to later tests in the same JVM.
     */
    public static int count;

    @Test
    public void writesFieldOnOwnerOrStatically() throws Exception {
        FieldSetterTest owner = new FieldSetterTest();
        assertEquals(Unit.INSTANCE, new FieldSetter(getClass().getField("name"), false, owner).call(new Object[] {"x"}));
        assertEquals("x", owner.name);
        new FieldSetter(getClass().getField("count"), true, null).call(new Object[] {5});
        assertEquals(5, count);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsOtherArgumentCounts() throws Exception {
        new FieldSetter(getClass().getField("name"), false, this).call(new Object[] {"x", "y"});
    }
}
