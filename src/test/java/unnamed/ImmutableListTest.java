/*
 * Exercises ImmutableList and RegularImmutableList as a read-only java.util.List. It covers the
 * factories, the copying rules, sub-list views, equality with other lists, the iterators, the
 * rejected mutators, the builder and the null checks. Several asserts check object identity,
 * because reuse of the shared EMPTY list, of the shared empty iterator and of a list that is
 * already immutable is part of the expected behaviour.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

public class ImmutableListTest {

    @Test
    public void ofKeepsElementsInOrder() {
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L), ImmutableList.of(1L, 2L, 3L, 4L, 5L));
        assertEquals(Arrays.asList("a", "b"), ImmutableList.of("a", "b"));
    }

    @Test
    public void copyOfReusesImmutableAndCopiesPartialViews() {
        // copyOf returns an immutable list as it is, but a sub-list view that reports
        // isPartialView is copied into a list that does not.
        RegularImmutableList list = ImmutableList.of("a", "b");
        assertSame(list, ImmutableList.copyOf(list));
        ImmutableList view = ImmutableList.copyOfArray(new Object[] {"a", "b", "c"}).subList(1, 3);
        ImmutableList copy = ImmutableList.copyOf(view);
        assertFalse(copy.isPartialView());
        assertEquals(Arrays.asList("b", "c"), copy);
        assertSame(RegularImmutableList.EMPTY, ImmutableList.copyOf(new ArrayList<>()));
    }

    @Test
    public void copyOfArrayIsNotReachedByLaterWrites() {
        Object[] array = {"a", "b"};
        RegularImmutableList list = ImmutableList.copyOfArray(array);
        // Writing to the source array after the copy must not show in the list, so copyOfArray has
        // to copy the array and not wrap it.
        array[0] = "z";
        assertEquals(Arrays.asList("a", "b"), list);
    }

    @Test
    public void sortedUsesComparator() {
        assertEquals(Arrays.asList(3, 2, 1), ImmutableList.sorted(Comparator.reverseOrder(), Arrays.asList(2, 3, 1)));
    }

    @Test
    public void subListGivesViewsSelfAndEmpty() {
        RegularImmutableList list = ImmutableList.copyOfArray(new Object[] {1, 2, 3, 4});
        // A full range gives back the same list, an empty range gives the shared EMPTY, and any
        // other range gives a view. For example, 1 to 3 on [1,2,3,4] gives [2,3], and index 2 of
        // that view is out of bounds even though the backing array has a fourth element.
        assertSame(list, list.subList(0, 4));
        assertSame(RegularImmutableList.EMPTY, list.subList(2, 2));
        ImmutableList view = list.subList(1, 3);
        assertEquals(Arrays.asList(2, 3), view);
        assertTrue(view.isPartialView());
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(2));
    }

    @Test
    public void equalsAndHashCodeMatchJavaUtilLists() {
        RegularImmutableList list = ImmutableList.of("a", "b");
        assertEquals(list, new LinkedList<>(Arrays.asList("a", "b")));
        assertNotEquals(list, new LinkedList<>(Arrays.asList("a", "c")));
        // The hash must follow the java.util.List formula so that equal lists of both kinds agree
        // in hash-based collections.
        assertEquals(Arrays.asList("a", "b").hashCode(), list.hashCode());
    }

    @Test
    public void indexOfLastIndexOfAndContains() {
        RegularImmutableList list = ImmutableList.copyOfArray(new Object[] {"a", "b", "a"});
        assertEquals(0, list.indexOf("a"));
        assertEquals(2, list.lastIndexOf("a"));
        assertEquals(-1, list.indexOf("c"));
        // Searching for null gives -1 and contains(null) is false, with no exception.
        assertEquals(-1, list.indexOf(null));
        assertFalse(list.contains(null));
        assertTrue(list.contains("b"));
    }

    @Test
    public void listIteratorWalksBothWaysAndEmptyListsShareOne() {
        // Starting at index 1, next() gives b, and previous() then walks back through b and then
        // a.
        ListIterator it = ImmutableList.of("a", "b").listIterator(1);
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        assertSame(ImmutableList.emptyIterator, RegularImmutableList.EMPTY.listIterator());
        assertSame(ImmutableList.emptyIterator, ImmutableList.copyOf(new ArrayList<>()).listIterator(0));
        assertThrows(IndexOutOfBoundsException.class, () -> RegularImmutableList.EMPTY.listIterator(1));
    }

    @Test
    public void mutatorsThrow() {
        List list = ImmutableList.of("a", "b");
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "c"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
    }

    @Test
    public void builderBuildsList() {
        EventSink builder = ImmutableList.builder().add("a").addAll(Arrays.asList("b", "c", "d", "e"));
        RegularImmutableList built = builder.build();
        // Adding after build must not change the list that was already built.
        builder.add("f");
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), built);
        assertSame(RegularImmutableList.EMPTY, ImmutableList.builder().build());
    }

    @Test
    public void nullElementIsRejectedByIndex() {
        // The message names the index of the null element.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ImmutableList.of("a", null));
        assertEquals("at index 1", e.getMessage());
        assertThrows(NullPointerException.class, () -> ImmutableList.builder().add(null).build());
    }
}
