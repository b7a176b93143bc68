/*
 * Drives MultiStateCoroutine, one coroutine class that picks its body by a case index, against
 * many receivers: audio focus, a file watcher, calendar queries, listeners, delays, channels,
 * flows, animations, frame loops and list scrolling. Each case is started either directly with
 * invoke and a Done continuation, where the return value is the result or COROUTINE_SUSPENDED, or
 * through CoroutineBuilders.launch in a CoroutineScope, so that cancellation can be tested. A
 * suspended case is resumed by driving its receiver, for example by firing a listener or closing a
 * channel, and its result is then read from Done.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.provider.CalendarContract.Calendars;
import com.android.providers.calendar.CalendarStoreProvider;
import androidx.media3.exoplayer.ExoPlayer;
import expo.modules.audio.InterruptionMode;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.filesystem.WatchEventPayload;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiStateCoroutineTest {
    /**
     * invoke returns this when the case suspended, and the real result then arrives later through
     * the continuation.
     */
    private static final Object SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;

    /**
     * A continuation that stores the resumed value and opens a latch, so the test thread can wait
     * for a case that finishes on another thread.
     */
    private static final class Done implements Continuation {
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * Volatile because resumeWith may run on a different thread from the one that calls await.
         */
        volatile Object result;

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            latch.countDown();
        }

        Object await() throws InterruptedException {
            // Fails after ten seconds, so a case that never resumes does not hang the test.
            assertTrue("not resumed", latch.await(10, TimeUnit.SECONDS));
            return result;
        }
    }

    /**
     * Invokes the case directly with a null first argument; the return value is the case's result
     * when it finished without suspending.
     */
    private static Object start(int caseIndex, Object receiver, Done done) {
        return new MultiStateCoroutine(caseIndex, null, receiver).invoke(null, done);
    }

    private static JobRef launch(CoroutineScope scope, int caseIndex, Object receiver) {
        // Starts the case as a job in the scope, so it can be cancelled with the scope or
        // cancelled and joined through case 13.
        return CoroutineBuilders.launch(scope, null, null, new MultiStateCoroutine(caseIndex, null, receiver), 0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for up to 500 rounds, about five seconds, then asserts once more so
        // that a late change still passes.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void assertCancelled(JobRef job) throws InterruptedException {
        waitFor(() -> job.completed);
        // A cancelled job completes with a CancellationException as its failure.
        assertTrue(ResultChecks.exceptionOrNull(job.state) instanceof CancellationException);
    }

    /**
     * Creates a player with the given starting volume and play flag and registers it with the
     * manager, so that focus changes reach it.
     */
    private static AudioPlayerHandle player(AudioFocusManager manager, float volume, boolean playing) {
        ExoPlayer exo = new ExoPlayer();
        exo.setPlayWhenReady(playing);
        AudioPlayerHandle player = new AudioPlayerHandle(new AppContext(new CoroutineScope()), exo, volume);
        manager.registeredPlayers.add(player);
        return player;
    }

    private static Object focus(AudioFocusManager manager, int change) {
        // Uses the constructor that takes the manager and the focus change, and returns the result
        // synchronously.
        return new MultiStateCoroutine(manager, change, null, 1).invoke(null, new Done());
    }

    @Test
    public void lossDucksPausesOrStopsPlayers() {
        AudioFocusManager manager = new AudioFocusManager();
        AudioPlayerHandle playing = player(manager, 0.8f, true), idle = player(manager, 1f, false);
        manager.interruptionMode = InterruptionMode.DUCK_OTHERS;
        // With DUCK_OTHERS, a change of -3 halves the volume from 0.8 to 0.4 and leaves z0() true.
        assertEquals(Unit.INSTANCE, focus(manager, -3));
        assertEquals(0.4f, playing.u.getVolume(), 0f);
        assertTrue(playing.z0());
        manager.hasFocus = true;
        // A change of -2 clears hasFocus, turns the playing player's z0() false and sets its z,
        // while the idle player's z stays false.
        focus(manager, -2);
        assertFalse(playing.z0() || manager.hasFocus || idle.z);
        assertTrue(playing.z);
        manager.pendingPlayers.add(idle);
        // A change of -1 resets z and empties pendingPlayers.
        focus(manager, -1);
        assertFalse(playing.z);
        assertTrue(manager.pendingPlayers.isEmpty());
    }

    @Test
    public void gainRestoresVolumesAndResumesPlayers() {
        AudioFocusManager manager = new AudioFocusManager();
        AudioPlayerHandle interrupted = player(manager, 0.8f, false);
        interrupted.z = true;
        interrupted.u.setVolume(0.4f);
        AudioPlayerHandle pending = player(manager, 1f, false), other = player(manager, 1f, false);
        manager.pendingPlayers.add(pending);
        manager.pendingResume = true;
        // Gain sets hasFocus, clears pendingResume and puts the ducked 0.4 volume back to the 0.8
        // the player was built with. It also makes z0() true for the player with z set and for the
        // pending player, but not for the third player.
        focus(manager, 1);
        assertTrue(manager.hasFocus);
        assertFalse(manager.pendingResume);
        assertEquals(0.8f, interrupted.u.getVolume(), 0f);
        assertTrue(interrupted.z0() && pending.z0() && !interrupted.z);
        assertFalse(other.z0());

        // Second pass: after E0, the same player with z set again gets z0() true on gain, even
        // without pendingResume.
        interrupted.E0();
        interrupted.z = true;
        focus(manager, 1);
        assertTrue(interrupted.z0());
        assertFalse(interrupted.z);
    }

    @Test
    public void fileWatcherMergesPairsRenamesAndReportsInOrder() throws Exception {
        FileSystemWatcher watcher = new FileSystemWatcher("/data", Duration.ofMillis(20));
        // Events per path: a.txt has a create and then a modify, old and new form a move-from and
        // move-to pair, and gone has a delete followed by an unpaired move-to.
        watcher.C.put("a.txt", Arrays.asList(new FileEvent(FileEvent.Kind.CREATE, false), new FileEvent(FileEvent.Kind.MODIFY, false)));
        watcher.C.put("old", Arrays.asList(new FileEvent(FileEvent.Kind.MOVED_FROM, true)));
        watcher.C.put("new", Arrays.asList(new FileEvent(FileEvent.Kind.MOVED_TO, true)));
        watcher.C.put("gone", Arrays.asList(new FileEvent(FileEvent.Kind.DELETE, false), new FileEvent(FileEvent.Kind.MOVED_TO, false)));
        watcher.D.add(new PathEvent("old", true));
        watcher.B = "debounce job";
        Done done = new Done();
        // Case 11 suspends before reporting and completes with Unit once the events have been
        // sent.
        assertSame(SUSPENDED, start(11, watcher, done));
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(watcher.C.isEmpty() && watcher.D.isEmpty() && watcher.B == null);
        StringBuilder sent = new StringBuilder();
        for (kotlin.Pair<String, WatchEventPayload> event : watcher.sent) {
            WatchEventPayload e = event.getSecond();
            sent.append(event.getFirst() + " " + e.type + " " + e.uri + " " + e.isDirectory + " " + e.flags + " " + e.newUri + " " + e.newIsDirectory + ";");
        }
        assertEquals("change RENAMED file:///data/old true 192 file:///data/new true;change CREATED file:///data/a.txt false 258 null null;"
                + "change MODIFIED file:///data/a.txt false 258 null null;change DELETED file:///data/gone false 640 null null;"
                + "change RENAMED file:///data/gone false 640 null null;", sent.toString());
    }

    @Test
    public void queriesCalendarsIntoList() {
        // Registers the calendar provider under its authority and grants both calendar
        // permissions, so the query case can read rows.
        Robolectric.setupContentProvider(CalendarStoreProvider.class, "com.android.calendar");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        for (String name : new String[]{"Work", "Home"}) {
            ContentValues values = new ContentValues();
            values.put(Calendars.CALENDAR_DISPLAY_NAME, name);
            values.put(Calendars.ACCOUNT_NAME, "me");
            app.getContentResolver().insert(Calendars.CONTENT_URI, values);
        }
        // Case 3 returns the list without suspending: one map per calendar, in insertion order,
        // keyed by column name.
        List<Map<String, Object>> calendars = (List) start(3, new CalendarQueries(app.getContentResolver()), new Done());
        assertEquals(2, calendars.size());
        assertEquals("Home", calendars.get(1).get(Calendars.CALENDAR_DISPLAY_NAME));
        assertEquals("me", calendars.get(0).get(Calendars.ACCOUNT_NAME));
    }

    @Test
    public void listenerResumesWaiterAndLeaves() throws Exception {
        ListenerAwait await = new ListenerAwait();
        Done done = new Done();
        // Case 0 registers one listener and suspends; firing the source resumes it, and the
        // listener is then removed.
        assertSame(SUSPENDED, start(0, await, done));
        assertEquals(1, await.source.listeners.size());
        await.source.fire();
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(await.source.listeners.isEmpty());
    }

    @Test
    public void cancelAndJoinEndsListenerDelayAndSharedFlowWaitsAtOnce() throws Exception {
        ListenerAwait await = new ListenerAwait();
        CoroutineScope scope = new CoroutineScope();
        boolean[] timedOut = {false};
        TimeoutNode node = new TimeoutNode(120, () -> timedOut[0] = true);
        // Starts three suspending jobs: a listener wait, a 120 ms timeout and a shared flow wait.
        List<JobRef> jobs = Arrays.asList(launch(scope, 0, await), launch(scope, 22, node), launch(scope, 12, new SharedFlowHandle()));
        assertEquals(1, await.source.listeners.size());
        // Gives each job time to reach its suspension point before it is cancelled.
        Thread.sleep(30);
        for (JobRef job : jobs) {
            // Case 13 on a job cancels and joins it, and returns Unit without suspending.
            assertEquals(Unit.INSTANCE, start(13, job, new Done()));
            assertCancelled(job);
        }
        // Cancelling the listener wait must unregister its listener.
        assertTrue(await.source.listeners.isEmpty());
        scope.cancel();
        // A job launched into a cancelled scope ends up cancelled, and its 120 ms timeout never
        // fires, even after 150 ms.
        assertCancelled(launch(scope, 22, node));
        Thread.sleep(150);
        assertFalse(timedOut[0]);
    }

    @Test
    public void recordingConnectionFailsAfterFiveSecondsAndUnbinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Done pending = new Done();
        // The connection reports to pending, while the case itself resumes done.
        RecordingServiceConnection connection = new RecordingServiceConnection(app, pending);
        long began = System.nanoTime();
        Done done = new Done();
        assertSame(SUSPENDED, start(2, connection, done));
        assertEquals(Unit.INSTANCE, done.await());
        // The case gives up only after at least five seconds, then fails pending with a
        // RecordingServiceException and unbinds the connection.
        assertTrue(System.nanoTime() - began >= 5_000_000_000L);
        assertTrue(((FailureResult) pending.await()).exception instanceof RecordingServiceException);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void runsDelayedActionAfter300MsAndTimeoutAfterNodesTimeout() throws Exception {
        CountDownLatch ran = new CountDownLatch(2);
        long began = System.nanoTime();
        Done done = new Done();
        // Case 6 suspends for at least 300 ms before it runs the action.
        assertSame(SUSPENDED, start(6, new DelayedAction(ran::countDown), done));
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(System.nanoTime() - began >= 300_000_000L);
        Done timedOut = new Done();
        // Case 22 suspends until the node's 50 ms timeout and then runs its callback; the latch
        // dropping from 2 to 0 shows that both actions ran.
        assertSame(SUSPENDED, start(22, new TimeoutNode(50, ran::countDown), timedOut));
        assertEquals(Unit.INSTANCE, timedOut.await());
        assertEquals(0, ran.getCount());
    }

    @Test
    public void awaitsCompletionSignals() throws Exception {
        WorkerHost worker = new WorkerHost();
        Done done = new Done();
        assertSame(SUSPENDED, start(9, worker, done));
        // The value the completion is resumed with is not passed on; the case completes with Unit.
        worker.completion.resumeWith("finished");
        assertEquals(Unit.INSTANCE, done.await());
        TaskHost task = new TaskHost();
        Done failed = new Done();
        assertSame(SUSPENDED, start(10, task, failed));
        IllegalStateException error = new IllegalStateException("task failed");
        // A failure from the task reaches the caller as the same exception object, without
        // wrapping.
        task.completion.resumeWith(new FailureResult(error));
        assertSame(error, ((FailureResult) failed.await()).exception);
        CoroutineScope scope = new CoroutineScope();
        JobRef waiting = launch(scope, 9, new WorkerHost());
        // Cancelling the scope ends a job that is still waiting on its completion.
        scope.cancel();
        assertCancelled(waiting);
    }

    @Test
    public void transfersFileToOutput() throws Exception {
        File in = File.createTempFile("input", ".txt"), out = File.createTempFile("output", ".txt");
        Files.writeString(in.toPath(), "hello");
        boolean[] closed = {false};
        // closing a real descriptor under Robolectric on JDK 17 needs java.io opened
        FileTransfer transfer = new FileTransfer(in, new ParcelFileDescriptor.AutoCloseOutputStream(
                ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        // Case 8 copies the whole input and returns Unit without suspending.
        assertEquals(Unit.INSTANCE, start(8, transfer, new Done()));
        assertEquals("hello", Files.readString(out.toPath()));
        assertTrue(closed[0]);
    }

    @Test
    public void loadsBitmapAndReportsErrorsAsCoded() throws Exception {
        // Case 18 reports errors inside the BitmapResult instead of throwing them to the caller.
        BitmapResult loaded = (BitmapResult) start(18, new BitmapLoader(k -> Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888)), new Done());
        assertTrue(loaded.bitmap.getHeight() == 3 && loaded.error == null);
        IllegalArgumentException bad = new IllegalArgumentException("bad");
        // A plain exception is wrapped in an UnexpectedException, with the original exception as
        // its cause.
        CodedException wrapped = ((BitmapResult) start(18, new BitmapLoader(k -> { throw bad; }), new Done())).error;
        assertTrue(wrapped instanceof UnexpectedException && wrapped.getCause() == bad);
        CodedException coded = new CodedException("E_CODED", "coded", null);
        Done done = new Done();
        // When the loader suspends and later fails with a CodedException, that exception is passed
        // through without wrapping.
        assertSame(SUSPENDED, start(18, new BitmapLoader(k -> SuspendHelpers.delay(1, r -> ((Continuation) k).resumeWith(new FailureResult(coded)))), done));
        assertSame(coded, ((BitmapResult) done.await()).error);
    }

    @Test
    public void channelBlockReceivesUntilClosed() throws Exception {
        EventChannelRef channel = new EventChannelRef();
        channel.send("a");
        Done done = new Done();
        // Case 20 receives the item sent before it started and the item sent afterwards, and
        // returns both as a list once the channel closes.
        assertSame(SUSPENDED, start(20, new ChannelOwner(channel), done));
        channel.send("b");
        channel.close();
        assertEquals(Arrays.asList("a", "b"), done.await());
    }

    @Test
    public void runsPointerHandlerAndOwnerBlockInScope() throws Exception {
        Object[] seen = new Object[2];
        PointerInputNodeRef node = new PointerInputNodeRef((n, k) -> seen[0] = n);
        // Case 24 calls the handler with the node itself and completes at once.
        assertEquals(Unit.INSTANCE, start(24, node, new Done()));
        assertSame(node, seen[0]);
        Done done = new Done();
        // Case 26 runs the block with a CoroutineScope as its receiver and completes when the
        // block's 10 ms delay does.
        assertSame(SUSPENDED, start(26, new ScopeOwner((scope, k) -> {
            seen[1] = scope;
            return SuspendHelpers.delay(10, (Continuation) k);
        }), done));
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(seen[1] instanceof CoroutineScope);
    }

    @Test
    public void snapshotFlowsFollowStateUntilCancelled() throws Exception {
        CoroutineScope scope = new CoroutineScope();
        SnapshotObserverNode node = new SnapshotObserverNode();
        node.state = "a";
        ScrollObserverNode scroll = new ScrollObserverNode();
        JobRef observing = launch(scope, 5, node);
        JobRef scrolling = launch(scope, 25, scroll);
        // Both jobs first report the current value and then every later change, until they are
        // cancelled.
        waitFor(() -> "a".equals(node.value) && Integer.valueOf(0).equals(scroll.observedOffset));
        node.state = "b";
        scroll.scrollOffset.value = 120;
        waitFor(() -> "b".equals(node.value) && Integer.valueOf(120).equals(scroll.observedOffset));
        scope.cancel();
        assertCancelled(observing);
        assertCancelled(scrolling);
    }

    @Test
    public void collectsPlaybackAndSharedFlowsUntilClosed() throws Exception {
        PlaybackSource source = new PlaybackSource();
        PlaybackObserverNode node = new PlaybackObserverNode(source);
        Done playback = new Done();
        assertSame(SUSPENDED, start(7, node, playback));
        source.emit(100);
        source.emit(300);
        source.emit(200);
        // After the values 100, 300 and 200, there are three updates, position holds the last
        // value 200, and furthest holds the highest value 300.
        assertEquals(Arrays.asList(3, 200, 300), Arrays.asList(node.updates, node.position, node.furthest));
        source.close();
        assertEquals(Unit.INSTANCE, playback.await());

        SharedFlowHandle shared = new SharedFlowHandle();
        Done done = new Done();
        assertSame(SUSPENDED, start(12, shared, done));
        shared.emit("x");
        shared.close();
        assertEquals(Unit.INSTANCE, done.await());
    }

    @Test
    public void firstPreferencesSnapshotAsMap() throws Exception {
        PreferenceStore store = new PreferenceStore();
        store.put("theme", "dark");
        // Case 14 returns the first snapshot at once when the store already has data.
        assertEquals(Collections.singletonMap("theme", "dark"), start(14, new PreferenceRepository(store), new Done()));
        PreferenceStore empty = new PreferenceStore();
        Done done = new Done();
        // With an empty store, it suspends until the data flow closes and then returns an empty
        // map.
        assertSame(SUSPENDED, start(14, new PreferenceRepository(empty), done));
        empty.data.close();
        assertEquals(Collections.emptyMap(), done.await());
    }

    @Test
    public void observerCollectsPreferenceChanges() {
        PreferenceStore store = new PreferenceStore();
        PreferenceObserver observer = new PreferenceObserver(store);
        // Case 28 keeps collecting and does not complete here; each put updates latest.
        assertSame(SUSPENDED, start(28, observer, new Done()));
        store.put("a", 1);
        store.put("b", 2);
        assertEquals("{a=1, b=2}", observer.latest.asMap().toString());
    }

    @Test
    public void restartsAndRunsNodeAnimation() throws Exception {
        AnimatedNode node = new AnimatedNode(new AnimationSpec(50, 0, 0, 0), true);
        node.animator.value = 0.6f;
        Done done = new Done();
        // Starting resets the animator to 0 before suspending, and the animation then runs to 1 in
        // one iteration.
        assertSame(SUSPENDED, start(4, node, done));
        assertEquals(0f, node.animator.value);
        assertEquals(Unit.INSTANCE, done.await());
        assertEquals(Arrays.asList(1f, 1), Arrays.asList(node.animator.value, node.animator.iteration));
    }

    @Test
    public void fadesInOrOut() throws Exception {
        FadeNode node = new FadeNode(new AnimatableRef(0f), new AnimationSpec(40, 0, 0, 0));
        // The same node is reused: when visible, alpha fades to 1, and when hidden, it fades to 0.
        for (boolean hidden : new boolean[] {false, true}) {
            node.isHidden = hidden;
            Done done = new Done();
            assertSame(SUSPENDED, start(19, node, done));
            assertEquals(Unit.INSTANCE, done.await());
            assertEquals(hidden ? 0f : 1f, node.alpha.value);
        }
    }

    @Test
    public void springsAnimatableAndSnapsScaleAndOffset() throws Exception {
        AnimatableRef animatable = new AnimatableRef(100f);
        Done done = new Done();
        // Case 16 animates the value from 100 to 0.
        assertSame(SUSPENDED, start(16, new AnimatableHolder(animatable), done));
        assertEquals(Unit.INSTANCE, done.await());
        assertEquals(0f, animatable.value);
        ScaleNode scale = new ScaleNode(new AnimatableRef(1f));
        // Case 23 snaps the scale from 1 to 0 without suspending.
        assertEquals(Unit.INSTANCE, start(23, scale, new Done()));
        assertEquals(0f, scale.scale.value);
        OffsetNode offset = new OffsetNode(new AnimatableRef(new PackedOffset(0L)));
        start(27, offset, new Done());
        long packed = ((PackedOffset) offset.offset.value).packedValue;
        // Case 27 sets both 32-bit halves of the packed offset to NaN floats.
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) && Float.isNaN(Float.intBitsToFloat((int) packed)));
    }

    @Test
    public void frameLoopInvalidatesOnFrameAfterEachEventUntilCancelled() throws Exception {
        CoroutineScope scope = new CoroutineScope();
        InvalidatorImpl invalidator = new InvalidatorImpl();
        EventChannelRef events = new EventChannelRef();
        JobRef job = launch(scope, 17, new FrameLoopNode(invalidator, events));
        events.send("tap");
        // Each event causes exactly one invalidation; waiting for each count before the next send
        // keeps the two invalidations apart.
        waitFor(() -> invalidator.invalidations.get() == 1);
        events.send("tap");
        waitFor(() -> invalidator.invalidations.get() == 2);
        scope.cancel();
        assertCancelled(job);
        // No extra invalidation happens after cancellation.
        assertEquals(2, invalidator.invalidations.get());
    }

    @Test
    public void scopeChildIsCancelledWithCallerThatCompletesAfterIt() throws Exception {
        CoroutineScope scope = new CoroutineScope();
        JobRef[] child = new JobRef[1];
        JobRef caller = launch(scope, 26, new ScopeOwner((inner, k) -> {
            // The child job runs a 10 s timeout, so only cancellation can end it within the test.
            child[0] = launch((CoroutineScope) inner, 22, new TimeoutNode(10_000, () -> { }));
            return Unit.INSTANCE;
        }));
        // The owner block has already returned, yet the caller stays incomplete while its child is
        // running.
        assertFalse(caller.completed);
        scope.cancel();
        assertCancelled(child[0]);
        assertTrue(caller.completed);
    }

    @Test
    public void waitsFramesWhileScopeActive() throws Exception {
        CoroutineScope scope = new CoroutineScope();
        Done done = new Done();
        // The two-argument constructor is invoked with the scope as its receiver, and it keeps
        // waiting for frames while the scope is active.
        assertSame(SUSPENDED, new MultiStateCoroutine(2, null).invoke(scope, done));
        Thread.sleep(100);
        assertEquals(1, done.latch.getCount());
        scope.cancel();
        assertEquals(Unit.INSTANCE, done.await());
    }

    @Test
    public void scrollsListStateToIndex() {
        LazyListStateRef state = new LazyListStateRef();
        state.scrollPosition.requestPosition(3, 40);
        state.scrollPosition.lastKnownKey = "key";
        state.prefetchState.requests.add("row 4");
        state.remeasurementNode = new LazyListStateRef.RemeasureNode();
        // Case 15 scrolls to index 7 and returns Unit without suspending.
        assertEquals(Unit.INSTANCE, new MultiStateCoroutine(state, 7, null, 15).invoke(null, new Done()));
        LazyListStateRef.ScrollPosition position = state.scrollPosition;
        // Afterwards the index is 7, the offset is 0, the remembered key and the prefetch requests
        // are cleared, and exactly one remeasure has been requested.
        assertEquals(Arrays.asList(7, 0, null, true, 1), Arrays.asList(position.indexState.value, position.offsetState.value,
                position.lastKnownKey, state.prefetchState.requests.isEmpty(), state.remeasurementNode.remeasureRequests));
    }

    @Test
    public void resumeBeforeInvokeFails() {
        MultiStateCoroutine coroutine = new MultiStateCoroutine(22, null, new TimeoutNode(1, () -> { }));
        // A label set without a prior invoke makes invokeSuspend reject the resume with this
        // message.
        coroutine.label = 5;
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> coroutine.invokeSuspend(Unit.INSTANCE));
        assertEquals("call to 'resume' before 'invoke' with coroutine", error.getMessage());
    }
}
