/*
 * Robolectric tests of TaskDispatchLambda, which picks its work by kind number and acts on the
 * payload passed to it. The run helper invokes it with a fresh CoroutineScope and a null
 * completion and returns its value directly. Each test builds the payload its kind expects and
 * checks one visible effect on it, on the app context, or on the log.
 */
package unnamed;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.provider.CalendarContract.Calendars;
import android.widget.FrameLayout;
import com.android.providers.calendar.CalendarStoreProvider;
import com.facebook.react.bridge.ReactMarker;
import expo.modules.audio.AudioStream;
import expo.modules.splashscreen.SplashScreenOptions;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;
import kotlin.*;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatchLambdaTest {
    /**
     * Robolectric's application context, used by the provider, file, view and classifier tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static Object run(int kind, Object payload) {
        return new TaskDispatchLambda(kind, null, payload).invoke(new CoroutineScope(), null);
    }

    @Test
    public void returnsFunctionValue() {
        // Kind 0 calls the Function0 and returns its value.
        assertEquals("v", run(0, (Function0<String>) () -> "v"));
    }

    @Test
    public void sendsStreamStatus() {
        AudioStream stream = new AudioStream(null);
        stream.B = true;
        // Kind 1 must record an audioStreamStatus event with isStreaming true as the stream's
        // first event.
        run(1, stream);
        assertEquals(new Pair<>("audioStreamStatus", Map.of("isStreaming", true)), stream.events.get(0));
    }

    @Test
    public void queriesCalendars() {
        // Registers the in-memory calendar provider under the calendar authority and grants both
        // permissions, because its reads and writes check them.
        Robolectric.setupContentProvider(CalendarStoreProvider.class, "com.android.calendar");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        for (String name : new String[]{"Work", "Home"}) {
            ContentValues values = new ContentValues();
            values.put(Calendars.CALENDAR_DISPLAY_NAME, name);
            values.put(Calendars.VISIBLE, 1);
            // Work is inserted first and Home second, so autoincrement gives them ids 1 and 2.
            context.getContentResolver().insert(Calendars.CONTENT_URI, values);
        }
        List<Map<String, Object>> calendars = (List) run(2, new CalendarManager(context));
        assertEquals(2, calendars.size());
        // Home is the second map, and its _id comes back as the Long 2.
        assertEquals("Home", calendars.get(1).get(Calendars.CALENDAR_DISPLAY_NAME));
        assertEquals(2L, calendars.get(1).get(Calendars._ID));
    }

    @Test
    public void nullCursorIsReported() {
        // No provider is registered in this test, so kind 2 must return null and log the message
        // under the AssertionLog tag.
        assertNull(run(2, new CalendarManager(context)));
        assertEquals("Cursor shouldn't be null", ShadowLog.getLogsForTag("AssertionLog").get(0).msg);
    }

    @Test
    public void closesStream() {
        boolean[] closed = {false};
        // Kind 3 must call the payload's close method.
        run(3, (StreamCloser) () -> closed[0] = true);
        assertTrue(closed[0]);
    }

    @Test
    public void snapshotsStepsUnlessClosed() {
        StepSession holder = new StepSession();
        holder.getStepRegistry().steps.add("start");
        // The snapshot must not show the later "next", so it is a copy taken at run time and not
        // the live list.
        Object snapshot = run(4, holder);
        holder.getStepRegistry().steps.add("next");
        assertEquals(List.of("start"), snapshot);
        holder.closed = true;
        // Once closed is true, kind 4 returns null instead of a snapshot.
        assertNull(run(4, holder));
    }

    @Test
    public void createsClassificationSession() {
        ClassifierRequest request = new ClassifierRequest(context, TextViewKind.EDIT_TEXT);
        Object session = run(5, request);
        assertNotNull(session);
        // The created session must also be stored on the request's classifier field.
        assertSame(session, request.classifier);
    }

    @Test
    public void reapsAndLogsFailures() throws Exception {
        File dir = new File(context.getFilesDir(), "updates");
        dir.mkdirs();
        Map<String, String> db = new HashMap<>();
        // Each id gets a bundle file under updates and a map entry that names it.
        for (String id : new String[]{"old", "kept", "launched"}) {
            new File(dir, id + ".bundle").createNewFile();
            db.put(id, id + ".bundle");
        }
        ErrorLogger logger = new ErrorLogger("Updates");
        // The config reports "launched" and the filter keeps "kept", so only "old" loses both its
        // entry and its file.
        run(6, new ReaperRequest(context, db, dir, () -> (ReaperConfig) () -> "launched", (launched, id) -> id.equals("kept"), logger));
        assertEquals(Set.of("kept", "launched"), db.keySet());
        assertFalse(new File(dir, "old.bundle").exists());

        // A launcher supplier that throws is caught and logged under the logger's tag, while a
        // CancellationException must pass through to the caller.
        run(6, new ReaperRequest(context, db, dir, () -> { throw new IllegalStateException("no launcher"); }, null, logger));
        assertEquals("[Unknown] Could not run Reaper.", ShadowLog.getLogsForTag("Updates").get(0).msg);
        assertThrows(CancellationException.class, () -> run(6, new ReaperRequest(context, db, dir, () -> { throw new CancellationException(); }, null, logger)));
    }

    /**
     * Places a splash view in parent and registers a marker listener, so the tests can check that
     * removal unregisters it.
     */
    private DelayedViewRemover splash(FrameLayout parent, AnimationState animation) {
        BitmapHolder view = new BitmapHolder(context);
        parent.addView(view);
        ReactMarker.MarkerListener listener = new ReactMarker.MarkerListener() {
        };
        ReactMarker.listeners.add(listener);
        return new DelayedViewRemover(new WeakReference<>(view), animation, listener);
    }

    @Test
    public void removesSplashOnce() {
        FrameLayout parent = new FrameLayout(context);
        DelayedViewRemover remover = splash(parent, null);
        // With no animation, kind 7 removes the view at once, clears viewRef, drops the listener
        // and marks itself inactive.
        run(7, remover);
        assertEquals(0, parent.getChildCount());
        assertNull(remover.viewRef);
        assertTrue(ReactMarker.listeners.isEmpty());
        assertFalse(remover.active);
    }

    @Test
    public void fadesSplashOut() {
        FrameLayout parent = new FrameLayout(context);
        DelayedViewRemover remover = splash(parent, new AnimationState(true));
        run(7, remover);
        assertEquals(1, parent.getChildCount());
        // With an animation, the view stays until the main looper has run 300 ms of queued work.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, parent.getChildCount());
        assertNull(remover.viewRef);
    }

    @Test
    public void recyclesBitmap() {
        BitmapHolder holder = new BitmapHolder(context);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        holder.setImageBitmap(bitmap);
        // Kind 8 must recycle the shown bitmap and clear the drawable.
        run(8, holder);
        assertTrue(bitmap.isRecycled());
        assertNull(holder.getDrawable());
    }

    @Test
    public void runsActionStoresDurationReleasesAndRunsTask() {
        int[] runs = {0};
        run(9, new RunnableTask(() -> runs[0]++));
        // Kind 9 adds 1 and kind 13 adds 10, so 11 shows that each ran exactly once.
        run(13, (TaskRunnable) () -> runs[0] += 10);
        assertEquals(11, runs[0]);
        run(10, new SplashScreenOptions(750));
        // Kind 10 copies the options' 750 into the static SplashState.duration.
        assertEquals(750, SplashState.duration);
        StartupHelper helper = new StartupHelper();
        // Kind 11 is invoked with Unit as its scope and must count the helper's gate down to 0.
        new TaskDispatchLambda(11, null, helper).invoke(Unit.INSTANCE, null);
        assertEquals(0, helper.gate.getCount());
    }

    @Test
    public void dismissesOnlyWhileVisible() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        boolean[] visible = {false};
        DimensionSink sink = new DimensionSink(() -> visible[0], dialog);
        // The dialog stays shown while the supplier gives false; once it gives true, kind 12
        // dismisses it.
        run(12, sink);
        assertTrue(dialog.isShowing());
        visible[0] = true;
        run(12, sink);
        assertFalse(dialog.isShowing());
    }
}
