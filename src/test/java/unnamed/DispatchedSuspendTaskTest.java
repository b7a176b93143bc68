/*
 * Tests DispatchedSuspendTask, whose body is chosen by the constructor used and a trailing int,
 * and which runs through invoke on a coroutine scope. The cases cover a recorder status event,
 * streaming audio chunks, content-provider deletes with a permission check, a launched
 * sync-then-bind pair, a module operation that settles a result, calendar instance queries, a
 * base64 file write, and a call made while holding a lock. Calendar tests register a calendar
 * provider first, which they share through the application's content resolver.
 */
package unnamed;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.*;
import android.database.Cursor;
import android.media.*;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;
import com.android.providers.calendar.CalendarStoreProvider;
import expo.modules.audio.*;
import expo.modules.filesystem.*;
import expo.modules.kotlin.exception.*;
import expo.modules.kotlin.jni.NativeArrayBuffer;
import expo.modules.kotlin.types.Either;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class DispatchedSuspendTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    /**
     * Each run uses a fresh scope and null as the second argument.
     */
    private static Object run(DispatchedSuspendTask task) {
        return task.invoke(new CoroutineScope(), null);
    }

    /**
     * Runs the status task for recorder "rec-1" and returns the body of its first event, which
     * must be named recordingStatusUpdate.
     */
    private static Map status(boolean hasError, Object error) {
        AudioRecorder recorder = new AudioRecorder("rec-1");
        run(new DispatchedSuspendTask(recorder, new StatusFlags(hasError), new ErrorInfo(error), "file:///a.m4a", null, 0));
        assertEquals("recordingStatusUpdate", recorder.events.get(0).getFirst());
        return recorder.events.get(0).getSecond();
    }

    @Test
    public void sendsRecordingStatus() {
        // Without an error the event reports finished, no error, and the file URL; with an error
        // it carries the message and a null url.
        Map ok = status(false, null);
        assertEquals(List.of("rec-1", true, false, "file:///a.m4a"), List.of(ok.get("id"), ok.get("isFinished"), ok.get("hasError"), ok.get("url")));
        Map failed = status(true, "disk full");
        assertEquals("disk full", failed.get("error"));
        assertNull(failed.get("url"));
    }

    @Test
    public void readsChunksWhileStreaming() {
        // The shadow source puts three bytes into every read and reports 3 bytes read.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                buffer.duplicate().put(new byte[]{1, 2, 3});
                return 3;
            }
        });
        AudioRecord record = new AudioRecord(1, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024);
        CoroutineScope hostScope = new CoroutineScope();
        AudioStream stream = new AudioStream(new CoroutineHost(hostScope));
        stream.B = true;
        List<byte[]> chunks = new ArrayList<>();
        // The consumer clears flag B once two chunks have arrived, and exactly two chunks are
        // expected, so streaming stops when B is false.
        stream.D = chunk -> {
            chunks.add(chunk);
            stream.B = chunks.size() < 2;
        };
        run(new DispatchedSuspendTask(new BufferConfig(64, 16000, 1), stream, record, null, 1));
        assertEquals(2, chunks.size());
        assertArrayEquals(new byte[]{1, 2, 3}, chunks.get(1));
        // Two child jobs land on the host scope; the emitted event carries the sample rate, the
        // channel count, and a buffer with the 3 bytes read still remaining.
        assertEquals(2, hostScope.job.children.size());
        Map event = stream.events.get(0).getSecond();
        assertEquals(List.of(16000, 1, 3), List.of(event.get("sampleRate"), event.get("channels"), ((NativeArrayBuffer) event.get("buffer")).buffer.remaining()));
    }

    /**
     * Registers the calendar provider under its authority and grants both calendar permissions
     * that the tests need.
     */
    private static void installCalendar() {
        Robolectric.setupContentProvider(CalendarStoreProvider.class, "com.android.calendar");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    @Test
    public void deletesRowsOrReportsPermission() {
        installCalendar();
        for (String title : new String[]{"a", "b", "a"}) {
            ContentValues values = new ContentValues();
            values.put(Events.TITLE, title);
            resolver.insert(Events.CONTENT_URI, values);
        }
        // Titles a, b, a are inserted, so deleting where title = "a" reports 2 rows.
        assertEquals(2, run(new DispatchedSuspendTask(resolver, Events.CONTENT_URI, "title = ?", new String[]{"a"}, null)));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        // Without WRITE_CALENDAR the delete throws PermissionException naming that permission, and
        // the remaining "b" row is left alone.
        PermissionException e = assertThrows(PermissionException.class,
                () -> run(new DispatchedSuspendTask(resolver, Events.CONTENT_URI, null, null, null)));
        assertEquals("android.permission.WRITE_CALENDAR", e.permission);
        try (Cursor c = resolver.query(Events.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void launchesSyncThenBinding() {
        ItemRef item = new ItemRef("clip");
        StateHolder holder = new StateHolder();
        ItemBinding binding = new ItemBinding();
        // Kind 3 stores the item in the holder and binds it, in two child jobs; the parent and
        // both children end completed.
        JobRef job = CoroutineBuilders.launch(new CoroutineScope(), null, null, new DispatchedSuspendTask(item, holder, binding, null, 3), 0);
        assertEquals("clip", holder.value);
        assertEquals(List.of("clip"), binding.bound);
        assertEquals(2, job.children.size());
        assertTrue(job.completed && job.children.get(0).child.completed && job.children.get(1).child.completed);
    }

    /**
     * Registers op under "set", runs it through the module context with "k" and "v", and returns
     * whatever the result callback received.
     */
    private static Object operation(Function2<String, String, ?> op) {
        ModuleOperations ops = new ModuleOperations();
        ops.operations.put("set", op);
        Object[] settled = {null};
        run(new DispatchedSuspendTask(new ModuleContext(ops, "set"), "k", "v", result -> settled[0] = result, null));
        return settled[0];
    }

    @Test
    public void runsOperationAndSettlesPromise() {
        Map<String, String> store = new HashMap<>();
        // Success settles with Unit and the store holds the pair.
        assertEquals(Unit.INSTANCE, operation((k, v) -> store.put(k, v)));
        assertEquals(Map.of("k", "v"), store);
        CodedException coded = new CodedException("E_X", "x", null);
        // A CodedException is passed through unchanged; any other exception is wrapped in an
        // UnexpectedException whose cause is the original.
        assertSame(coded, ((FailureResult) operation((k, v) -> { throw coded; })).exception);
        IllegalStateException other = new IllegalStateException();
        Throwable wrapped = ((FailureResult) operation((k, v) -> { throw other; })).exception;
        assertTrue(wrapped instanceof UnexpectedException);
        assertSame(other, wrapped.getCause());
    }

    @Test
    public void queriesVisibleInstancesInRange() {
        installCalendar();
        // The range spans 90 to 250 ms since the epoch, with the start given as a number and the
        // end as ISO-8601 text.
        Either start = new Either<>(90L), end = new Either<>("1970-01-01T00:00:00.250Z");
        CalendarProvider provider = new CalendarProvider(context);
        // With no calendars or events yet, the query gives an empty list.
        assertEquals(List.of(), run(new DispatchedSuspendTask(start, end, List.of("1", "2"), provider, null, 5)));
        // Calendars 1 and 3 are visible and calendar 2 is hidden.
        for (int visible : new int[]{1, 0, 1}) {
            ContentValues values = new ContentValues();
            values.put(Calendars.VISIBLE, visible);
            resolver.insert(Calendars.CONTENT_URI, values);
        }
        // calendar id, start, end: event 3 is out of range, 4 in hidden calendar 2, 5 in calendar 3 (not asked for)
        for (long[] row : new long[][]{{1, 100, 200}, {1, 90, 150}, {1, 300, 400}, {2, 120, 180}, {3, 110, 130}}) {
            ContentValues values = new ContentValues();
            values.put(Events.CALENDAR_ID, row[0]);
            values.put(Events.DTSTART, row[1]);
            values.put(Events.DTEND, row[2]);
            resolver.insert(Events.CONTENT_URI, values);
        }
        List<Map> events = (List) run(new DispatchedSuspendTask(start, end, List.of("1", "2"), provider, null, 5));
        // Event 2 starts at 90, the range start itself, so the start bound is inclusive; it is
        // listed before event 1, which starts at 100.
        assertEquals(List.of(2L, 1L), events.stream().map(e -> e.get(Instances.EVENT_ID)).toList());
    }

    @Test
    public void writesFile() throws Exception {
        File file = File.createTempFile("out", ".txt");
        // Kind 6 decodes the content as base64, as the options ask, and writes the bytes to the
        // file.
        run(new DispatchedSuspendTask(new AudioModule(), new FileSystemFile(file), new Either<>("aGk="), new WriteOptions("base64"), null, 6));
        assertEquals("hi", Files.readString(file.toPath()));
    }

    @Test
    public void callsUnderLockAndReleases() throws Exception {
        ResourceLock lock = new ResourceLock();
        ValueRef target = new ValueRef(null);
        // The lock is taken before each run, and one permit is free afterwards even when the
        // function throws. So the task releases the lock on both success and failure, and the
        // exception still reaches the caller.
        lock.acquire();
        run(new DispatchedSuspendTask((Function2<ValueRef, ValueRef, ?>) (a, b) -> a.value = b.value, target, new ValueRef(7), lock, null, 7));
        assertEquals(7, target.value);
        assertEquals(1, lock.availablePermits());
        lock.acquire();
        assertThrows(IllegalStateException.class, () -> run(new DispatchedSuspendTask(
                (Function2<ValueRef, ValueRef, ?>) (a, b) -> { throw new IllegalStateException(); }, target, target, lock, null, 7)));
        assertEquals(1, lock.availablePermits());
    }
}
