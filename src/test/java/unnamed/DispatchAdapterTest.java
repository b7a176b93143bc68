/*
 * Tests DispatchAdapter, which wraps a target object with an int kind; the method called and the
 * kind together pick what is done with the target. Permission tests cover a queue that answers its
 * current callback and then asks the activity for the next pending request, plus a web-permission
 * state that answers geolocation prompts and grants page resources. The other tests cover bitmap
 * downscaling, buffered event emission, database upkeep, delayed scheduling, task-completion
 * handlers, and small one-call roles such as creating instances and registering callbacks. Kind 0
 * is paired with several targets, so the target's type also decides the behaviour.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.PermissionRequest;
import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String MIC = "android.permission.RECORD_AUDIO";
    private static final String GEO = "android.permission.ACCESS_FINE_LOCATION";

    /**
     * Records the arguments of each requestPermissions call instead of prompting, so the test can
     * inspect what the queue asked for next.
     */
    public static class RequesterActivity extends Activity implements PermissionRequester {
        final List<Object[]> requests = new ArrayList<>();

        @Override
        public void requestPermissions(String[] permissions, int requestCode, PermissionResultCallback callback) {
            requests.add(new Object[]{permissions, requestCode, callback});
        }
    }

    /**
     * Fake web request that records each granted resource array; deny does nothing.
     */
    static class WebRequest extends PermissionRequest {
        final List<String[]> grants = new ArrayList<>();

        @Override public Uri getOrigin() { return Uri.parse("https://example.test"); }
        @Override public String[] getResources() { return new String[0]; }
        @Override public void grant(String[] resources) { grants.add(resources); }
        @Override public void deny() { }
    }

    @Test
    public void permissionQueueAnswersAndSendsNextRequestToActivity() {
        RequesterActivity activity = Robolectric.buildActivity(RequesterActivity.class).get();
        ReactContext context = new ReactContext();
        // The activity is resumed on the context so that the ActivityProvider can return it when
        // the queue needs to prompt.
        context.onHostResume(activity);
        PermissionRequestQueue queue = new PermissionRequestQueue(new ActivityProvider(context));
        List<Object> answers = new ArrayList<>();
        queue.currentCallback = answers::add;
        PermissionCallback next = answers::add;
        // One pending request for the microphone waits behind the current callback; its own
        // callback, next, also writes into answers.
        queue.pending.add(new Pair(new String[]{MIC}, next));
        DispatchAdapter adapter = new DispatchAdapter(6, queue);

        // Result code 12 is not handled: nothing is answered and false is returned.
        assertFalse(adapter.onRequestPermissionsResult(12, new String[]{CAMERA}, new int[]{0}));
        assertTrue(answers.isEmpty());

        // Code 13 is handled: 0 maps to "granted" and -1 to "denied", and the map goes to the
        // current callback. The pending pair then becomes current, and its permissions are
        // requested from the activity with the same code. The callback passed is a kind-6 adapter
        // around the same queue, so the next result comes back here. The call still returns false.
        assertFalse(adapter.onRequestPermissionsResult(13, new String[]{CAMERA, GEO}, new int[]{0, -1}));
        assertEquals(Map.of(CAMERA, "granted", GEO, "denied"), answers.get(0));
        assertSame(next, queue.currentCallback);
        assertTrue(queue.pending.isEmpty());
        Object[] request = activity.requests.get(0);
        assertArrayEquals(new String[]{MIC}, (String[]) request[0]);
        assertEquals(13, request[1]);
        assertEquals(6, ((DispatchAdapter) request[2]).kind);
        assertSame(queue, ((DispatchAdapter) request[2]).target);
    }

    @Test
    public void permissionQueueDeniesAllWithoutActivity() {
        // With a null provider no activity can be asked, so handling the result drains the whole
        // queue and returns true.
        PermissionRequestQueue queue = new PermissionRequestQueue(null);
        List<Object> answers = new ArrayList<>();
        queue.currentCallback = answers::add;
        queue.pending.add(new Pair(new String[]{MIC}, (PermissionCallback) answers::add));
        queue.pending.add(new Pair(new String[]{GEO, CAMERA}, (PermissionCallback) answers::add));

        assertTrue(new DispatchAdapter(6, queue).onRequestPermissionsResult(13, new String[]{CAMERA}, new int[]{0}));
        // The current callback gets the real result; each pending request, in queue order, is
        // answered with every permission denied, and the current callback is left null.
        assertEquals(Arrays.asList(Map.of(CAMERA, "granted"), Map.of(MIC, "denied"), Map.of(GEO, "denied", CAMERA, "denied")), answers);
        assertNull(queue.currentCallback);
        assertTrue(queue.pending.isEmpty());
    }

    @Test
    public void permissionQueueWithoutCallbackThrows() {
        // With no current callback, handling fails through a null check that throws
        // IllegalArgumentException with Kotlin's standard "Required value was null." message.
        DispatchAdapter adapter = new DispatchAdapter(6, new PermissionRequestQueue(null));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> adapter.onRequestPermissionsResult(13, new String[0], new int[0]));
        assertEquals("Required value was null.", e.getMessage());
    }

    @Test
    public void webPermissionsAnswerGeolocationAndGrantResources() {
        List<String[]> asked = new ArrayList<>();
        // The requester records the permission arrays the state asks for later, in the second
        // round.
        WebPermissionState state = new WebPermissionState((permissions, code, callback) -> asked.add(permissions));
        List<Object> geo = new ArrayList<>();
        // Both a geolocation prompt and a web permission request are marked as in progress before
        // the result arrives.
        state.geolocationCallback = (origin, allow, retain) -> geo.add(origin + " " + allow + " " + retain);
        state.geolocationOrigin = "https://example.test";
        state.grantedResources = new ArrayList();
        WebRequest request = new WebRequest();
        state.permissionRequest = request;
        state.requestInProgress = true;
        DispatchAdapter adapter = new DispatchAdapter(7, state);

        // Kind 7: location granted answers the geolocation callback with allow true and retain
        // false. Microphone granted becomes the AUDIO_CAPTURE resource, which is granted; the
        // denied camera is left out. Both requests are then cleared and true is returned.
        assertTrue(adapter.onRequestPermissionsResult(3, new String[]{GEO, MIC, CAMERA}, new int[]{0, 0, -1}));
        assertEquals(List.of("https://example.test true false"), geo);
        assertArrayEquals(new String[]{"android.webkit.resource.AUDIO_CAPTURE"}, request.grants.get(0));
        assertNull(state.geolocationCallback);
        assertNull(state.permissionRequest);
        assertFalse(state.requestInProgress);

        // Second round: a camera resource waits while no request is active, so the result only
        // sends it to the requester. pendingResources is emptied, requestInProgress is set again,
        // no grant is added, and false is returned.
        state.pendingResources.add(CAMERA);
        assertFalse(adapter.onRequestPermissionsResult(3, new String[]{MIC}, new int[]{0}));
        assertEquals(1, request.grants.size());
        assertArrayEquals(new String[]{CAMERA}, asked.get(0));
        assertTrue(state.requestInProgress);
        assertTrue(state.pendingResources.isEmpty());
    }

    @Test
    public void transformShrinksLargeBitmapsKeepingAspect() {
        // Limit 1000: the 4000x3000 bitmap is scaled by 1000/4000 = 0.25 to 1000x750, keeping the
        // 4:3 aspect; 800x600 fits the limit and keeps its size.
        DispatchAdapter adapter = new DispatchAdapter(0, new BitmapScaleConfig(1000));
        Bitmap scaled = (Bitmap) adapter.transform(Bitmap.createBitmap(4000, 3000, Bitmap.Config.ALPHA_8));
        assertEquals(1000, scaled.getWidth());
        assertEquals(750, scaled.getHeight());
        Bitmap small = (Bitmap) adapter.transform(Bitmap.createBitmap(800, 600, Bitmap.Config.ALPHA_8));
        assertEquals(800, small.getWidth());
        assertEquals(600, small.getHeight());
    }

    @Test
    public void acceptQueuesAndEmitsDueEventsOrRecordsMetrics() {
        List<Object> emitted = new ArrayList<>();
        BufferedChannel channel = new BufferedChannel(emitted::add);
        DispatchAdapter adapter = new DispatchAdapter(14, channel);
        // The first event is emitted at once, with its two maps merged into one attribute map.
        adapter.accept(new MetricEvent(Map.of("a", 1), "first", Map.of("c", 2), 50));
        // Once nextDueMs is 100, the event stamped 50 is only buffered, while the one stamped 100
        // is emitted, so an equal time counts as due. All three events stay in items either way.
        channel.nextDueMs = 100;
        adapter.accept(new MetricEvent(Map.of(), "early", Map.of(), 50));
        adapter.accept(new MetricEvent(Map.of(), "due", Map.of(), 100));
        assertEquals(3, channel.items.size());
        assertEquals(2, emitted.size());
        LogEventWrapper first = (LogEventWrapper) emitted.get(0);
        assertEquals("first", first.name);
        assertEquals(Map.of("a", 1, "c", 2), first.attributes);
        assertEquals("due", ((LogEventWrapper) emitted.get(1)).name);

        // Kind 2 stores the event itself (same reference) in the sink's contents and counts it in
        // size.
        EventSink sink = new EventSink(1);
        MetricEvent event = new MetricEvent(Map.of(), "m", Map.of(), 1);
        new DispatchAdapter(2, sink).accept(event);
        assertEquals(1, sink.size);
        assertSame(event, sink.contents[0]);
    }

    @Test
    public void executeClearsDroppedEventsOrWritesRecords() {
        // SQLiteDatabase.create(null) opens a throwaway in-memory database holding only the three
        // tables the two roles read.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("CREATE TABLE log_event (_id INTEGER PRIMARY KEY, log_source TEXT)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 3)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        db.execSQL("INSERT INTO log_event VALUES (1, 'x'), (2, 'y')");
        // The repo's clock always returns 1234, so the upload time written can be checked exactly.
        DatabaseRepo repo = new DatabaseRepo(db, () -> 1234L);

        // Kind 19 deletes every dropped-event row, stores the clock time as
        // last_metrics_upload_ms, and returns null.
        assertNull(new DispatchAdapter(19, new DatabaseHolder(repo)).execute());
        try (Cursor c = db.rawQuery("SELECT (SELECT COUNT(*) FROM log_event_dropped), last_metrics_upload_ms FROM global_log_event_state", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
            assertEquals(1234L, c.getLong(1));
        }

        List<String> written = new ArrayList<>();
        // Kind 20 hands each log_event row to the writer in id order, with attempt 1 and force
        // false; concatenating id, source, attempt and force gives "1x1false".
        new DispatchAdapter(20, new WorkerTask(repo, (record, attempt, force) -> written.add(record.id + record.logSource + attempt + force))).execute();
        assertEquals(List.of("1x1false", "2y1false"), written);
    }

    @Test
    public void scheduleRunsAtTimeOrAfterDelayOnScope() throws Exception {
        ScopeRecord record = new ScopeRecord(new CoroutineScope());
        CountDownLatch ran = new CountDownLatch(2);
        long start = System.currentTimeMillis();
        // Kind 10 takes an absolute time in milliseconds, 30 ms from now; kind 11 takes a relative
        // delay of 30 ms.
        new DispatchAdapter(10, record).schedule(start + 30, ran::countDown);
        new DispatchAdapter(11, record).schedule(30, ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(System.currentTimeMillis() - start >= 30);
        // Both runs were launched as children of the record's scope job, so exactly two children
        // are expected.
        assertEquals(2, record.scope.job.children.size());
    }

    @Test
    public void onCompleteSettlesStartsDispatchesOrCancels() {
        Promise ok = new Promise();
        // Kind 13 settles the promise with no error when the task succeeded, and stores a
        // PromiseError when it failed.
        new DispatchAdapter(13, ok).onComplete(new Task(true));
        assertTrue(ok.settled);
        assertNull(ok.error);
        Promise failed = new Promise();
        new DispatchAdapter(13, failed).onComplete(new Task(false));
        assertTrue(failed.error instanceof PromiseError);

        Application app = RuntimeEnvironment.getApplication();
        // ActivityLauncher.context is static; kind 21 starts the intent through it, and
        // Robolectric's shadow records the started activity.
        ActivityLauncher.context = app;
        Intent intent = new Intent("unnamed.OPEN");
        new DispatchAdapter(21, intent).onComplete(new Task(true));
        assertEquals("unnamed.OPEN", shadowOf(app).getNextStartedActivity().getAction());

        List<Object> dispatched = new ArrayList<>();
        new DispatchAdapter(22, new ScheduledDispatch(dispatched::add)).onComplete(new Task(true));
        // Kind 22 dispatches a single null value to its consumer.
        assertEquals(Collections.singletonList(null), dispatched);

        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // The future is due only after an hour, so it is still pending when kind 0 cancels it on
        // completion.
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        new DispatchAdapter(0, future).onComplete(new Task(true));
        assertTrue(future.isCancelled());
        executor.shutdown();
    }

    @Test
    public void smallRolesCreateRegisterReleaseMapHandleProcess() throws Exception {
        assertEquals("made", new DispatchAdapter(3, (Factory) () -> "made").createInstance());
        // Kind 3 calls a factory, kind 4 a no-argument constructor, and kind 5 a Kotlin callable
        // with an empty argument list.
        assertEquals("", new DispatchAdapter(4, String.class.getConstructor()).createInstance());
        assertEquals("called", new DispatchAdapter(5, (KotlinCallable) args -> args.isEmpty() ? "called" : null).createInstance());
        // create on a plain class it cannot allocate throws, naming the class in the message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new DispatchAdapter(0, String.class).create());
        assertEquals("Cannot allocate class java.lang.String", e.getMessage());

        Function2 callback = (a, b) -> Unit.INSTANCE;
        new DispatchAdapter(0, callback).registerCallback();
        // CallbackRegistry.callbacks is a static list shared by all tests, so only its last entry
        // is checked.
        assertSame(callback, CallbackRegistry.callbacks.get(CallbackRegistry.callbacks.size() - 1));

        ResourceReleaser releaser = new ResourceReleaser();
        // release returns false, but the releaser is still marked as released.
        assertFalse(new DispatchAdapter(0, releaser).release());
        assertTrue(releaser.released);

        ExecutionContext context = new ExecutionContext((source, item) -> source + ":" + item);
        // mapList applies the context's function to the source and each item, keeping item order.
        assertEquals(List.of("s:1", "s:2"), new DispatchAdapter(0, context).mapList("s", List.of(1, 2)));

        List<Object> consumed = new ArrayList<>();
        MediaEvent event = new MediaEvent("play");
        new DispatchAdapter(0, (EventConsumer) consumed::add).handle(event, new EventContext());
        assertEquals(List.of(event), consumed);

        List<MediaEvent> handled = new ArrayList<>();
        DispatchAdapter processor = new DispatchAdapter(0, (RequestHandler) (ev, ctx) -> handled.add(ev));
        ChildState child = new ChildState(event);
        EventContext events = new EventContext();
        // The first process call runs the handler, adds the event to the context, records writer
        // 7, completes the child, and returns COMPLETED.
        assertSame(CompletedMarker.COMPLETED, processor.process(child, events, 7));
        assertEquals(List.of(event), handled);
        assertEquals(List.of(event), events.events);
        assertEquals(7, events.writer);
        assertTrue(child.isCompleted());
        // Once the child is completed, a second call returns COMPLETED without running the handler
        // again.
        assertSame(CompletedMarker.COMPLETED, processor.process(child, events, 8));
        assertEquals(1, handled.size());
    }
}
