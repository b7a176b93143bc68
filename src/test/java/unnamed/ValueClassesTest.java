/*
 * Checks value-style classes: two floats packed into one long, exact toString formats, equality
 * with matching hashCode, a compound comparator that survives Java serialization, a supplier
 * memoized across two racing threads, and a few shared constants. Most checks build two instances
 * from equal inputs, expect equals and hashCode to agree, then change one input and expect
 * inequality.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class ValueClassesTest {

    @Test
    public void floatPairPacksComparesAndPrints() {
        // The first float's bits go high and the second's low: 1f is 0x3F800000 and 2f is
        // 0x40000000, which gives 0x3F80000040000000.
        assertEquals(0x3F80000040000000L, FloatPair.pack(1f, 2f));
        assertEquals("(1.0, 2.0)", new FloatPair(FloatPair.pack(1f, 2f)).toString());
        // NaN pairs must be equal and 0f must differ from -0f, whose sign bit is set, which
        // matches a comparison of packed bits rather than of float values.
        assertEquals(new FloatPair(FloatPair.pack(Float.NaN, 0f)), new FloatPair(FloatPair.pack(Float.NaN, 0f)));
        assertNotEquals(new FloatPair(FloatPair.pack(0f, 0f)), new FloatPair(FloatPair.pack(-0f, 0f)));
    }

    @Test
    public void historicalChangePrintsOffsets() {
        // The last argument, 9L, must not appear in toString.
        HistoricalChange change = new HistoricalChange(5L, FloatPair.pack(1f, 2f), 1.5f, FloatPair.pack(-3f, 4f), 9L);
        assertEquals("HistoricalChange(uptimeMillis=5, position=Offset(1.0, 2.0), scaleFactor=1.5, panOffset=Offset(-3.0, 4.0))",
                change.toString());
    }

    @Test
    public void spliceInsertCommandCopiesAndPrints() {
        List components = new ArrayList(Arrays.asList("a"));
        SpliceInsertCommand command = new SpliceInsertCommand(7L, 8L, components);
        // The expected string has a space before 8, so the exact format is pinned.
        assertEquals("SCTE-35 SpliceInsertCommand { programSplicePts=7, programSplicePlaybackPositionUs= 8 }", command.toString());
        // The stored component list must refuse changes.
        assertThrows(UnsupportedOperationException.class, () -> command.spliceComponents.add("b"));
    }

    @Test
    public void mathStyleAndMappingAreValues() {
        // Seven fields; changing only marginBottom from 5f to 6f must break equality.
        MathStyle a = new MathStyle(12f, 1, 2, 3f, 4f, 5f, "center");
        MathStyle b = new MathStyle(12f, 1, 2, 3f, 4f, 5f, "center");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MathStyle(12f, 1, 2, 3f, 4f, 6f, "center"));
        assertEquals("MathStyle(fontSize=12.0, color=1, backgroundColor=2, padding=3.0, marginTop=4.0, marginBottom=5.0, textAlign=center)", a.toString());

        ClassIdentifier list = new ClassIdentifier("java.util", "List");
        ClassIdentifier kList = new ClassIdentifier("kotlin.collections", "List");
        ClassIdentifier kMutable = new ClassIdentifier("kotlin.collections", "MutableList");
        // toString prints packages with slashes: java.util plus List gives java/util/List.
        PlatformMutabilityMapping m = new PlatformMutabilityMapping(list, kList, kMutable);
        PlatformMutabilityMapping n = new PlatformMutabilityMapping(new ClassIdentifier("java.util", "List"), kList, kMutable);
        assertEquals(m, n);
        assertEquals(m.hashCode(), n.hashCode());
        // Swapping the read-only and mutable entries gives an unequal mapping, so field order
        // matters.
        assertNotEquals(m, new PlatformMutabilityMapping(list, kMutable, kList));
        assertEquals("PlatformMutabilityMapping(javaClass=java/util/List, kotlinReadOnly=kotlin/collections/List, kotlinMutable=kotlin/collections/MutableList)", m.toString());
    }

    @Test
    public void compoundOrderingBreaksTiesWithSecond() throws Exception {
        // The intersection casts make the lambdas Serializable, so the ordering can be written
        // through ObjectOutputStream below.
        ValueComparator byLength = new ValueComparator((Function1 & Serializable) s -> ((String) s).length());
        ValueComparator byText = new ValueComparator((Function1 & Serializable) s -> (String) s);
        CompoundOrdering ordering = new CompoundOrdering(byLength, byText);
        List<String> words = new ArrayList<>(Arrays.asList("bb", "c", "ab", "a"));
        Collections.sort(words, ordering);
        // Length comes first, then text: "a" and "c" (length 1) sort before "ab" and "bb" (length
        // 2), each pair in text order.
        assertEquals(Arrays.asList("a", "c", "ab", "bb"), words);
        assertEquals(ordering, new CompoundOrdering(byLength, byText));
        assertNotEquals(ordering, new CompoundOrdering(byText, byLength));
        // The comparators print with the default Object.toString, so only the prefix is stable.
        assertTrue(ordering.toString().startsWith("Ordering.compound([unnamed.ValueComparator@"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(ordering);
        CompoundOrdering copy = (CompoundOrdering) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The deserialized copy still orders: "ab" comes after "b" by length and before "bb" by
        // text.
        assertTrue(copy.compare("ab", "b") > 0 && copy.compare("ab", "bb") < 0);
    }

    @Test
    public void memoizedSupplierCallsDelegateOnce() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Both threads wait on one latch, so their first get calls race.
        CountDownLatch start = new CountDownLatch(1);
        Supplier delegate = new Supplier() {
            @Override
            public Object get() {
                calls.incrementAndGet();
                return "v";
            }

            @Override
            public String toString() {
                return "delegate";
            }
        };
        MemoizedSupplier memo = new MemoizedSupplier(delegate);
        // Before any get, toString shows the delegate's own text.
        assertEquals("Suppliers.memoize(delegate)", memo.toString());
        Object[] seen = new Object[2];
        Thread[] threads = new Thread[2];
        for (int i = 0; i < 2; i++) {
            int k = i;
            threads[i] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                seen[k] = memo.get();
            });
            threads[i].start();
        }
        start.countDown();
        for (Thread t : threads) {
            t.join();
        }
        assertEquals("v", memo.get());
        assertArrayEquals(new Object[]{"v", "v"}, seen);
        // Two racing callers plus one later get must still run the delegate only once.
        assertEquals(1, calls.get());
        // After the first get, toString describes the stored value instead of the delegate.
        assertEquals("Suppliers.memoize(<supplier that returned v>)", memo.toString());
    }

    @Test
    public void timestampKeyMatchesByValueAndMakesState() {
        assertEquals(new TimestampKey(3L), new TimestampKey(3L));
        assertEquals(new TimestampKey(3L).hashCode(), new TimestampKey(3L).hashCode());
        assertNotEquals(new TimestampKey(3L), new TimestampKey(4L));
        // createState must copy the key's 3L into a TimestampState.
        assertEquals(3L, ((TimestampState) new TimestampKey(3L).createState()).value);
    }

    @Test
    public void nodesPropertiesAndSharedConstants() {
        LinkedCacheNode node = new LinkedCacheNode(new CacheKey());
        // A new node links to itself both ways, forming a one-element circular list.
        assertSame(node, node.next);
        assertSame(node, node.prev);
        FlagsHolder holder = new FlagsHolder();
        holder.flags = 42;
        assertEquals(42, FlagsProperty.flagsProperty.get(holder));
        assertSame(Options.DEFAULT, Defaults.defaultOptions);
        assertSame(Strategy.DEFAULT, Defaults.defaultStrategy);
        assertEquals(24, ConverterDefaults.defaultConverter.kind);
        assertEquals("java.lang.Class", JavaTypes.JAVA_LANG_CLASS.toString());
    }
}
