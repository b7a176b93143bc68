/*
 * Checks that TypeDescriptorSupplier, built with an index, returns a TypeDescriptor whose
 * classifier, nullability and type arguments fit that index.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.calendar.domain.event.records.input.*;
import expo.modules.kotlin.types.Either;
import java.util.List;
import org.junit.Test;

public class TypeDescriptorSupplierTest {
    private static TypeDescriptor type(int index) {
        return (TypeDescriptor) new TypeDescriptorSupplier(index).invoke();
    }

    private static Object arg(int index, int i) {
        // Gives the classifier of the i-th type argument of the descriptor for the index.
        return ((TypeDescriptor) ((TypeArgument) type(index).arguments.get(i)).type).classifier;
    }

    @Test
    public void indexesGiveTheirTypes() {
        assertEquals(Promise.class, type(0).classifier);
        assertFalse(type(2).nullable);
        assertTrue(type(8).nullable);
        assertEquals(Either.class, type(3).classifier);
        assertEquals(NewEventInput.class, arg(3, 0));
        assertEquals(EventUpdateInput.class, arg(3, 1));
        // The expected second argument for index 17 is the primitive long.class, not Long.class.
        assertEquals(long.class, arg(17, 1));
        assertEquals(List.class, type(29).classifier);
        assertEquals(String.class, arg(19, 0));
    }
}
