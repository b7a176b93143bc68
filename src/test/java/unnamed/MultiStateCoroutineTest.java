package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import androidx.media3.exoplayer.ExoPlayer;
import expo.modules.audio.InterruptionMode;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiStateCoroutineTest {
    private static final Object SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;

    private static final class Done implements Continuation {
        final CountDownLatch latch = new CountDownLatch(1);
        volatile Object result;

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            latch.countDown();
        }

        Object await() throws InterruptedException {
            assertTrue("not resumed", latch.await(10, TimeUnit.SECONDS));
            return result;
        }
    }

    private static Object start(int caseIndex, Object receiver, Done done) {
        return new MultiStateCoroutine(caseIndex, null, receiver).invoke(null, done);
    }

    private static JobRef launch(CoroutineScope scope, int caseIndex, Object receiver) {
        return CoroutineBuilders.launch(scope, null, null, new MultiStateCoroutine(caseIndex, null, receiver), 0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void assertCancelled(JobRef job) throws InterruptedException {
        waitFor(() -> job.completed);
        assertTrue(ResultChecks.exceptionOrNull(job.result) instanceof CancellationException);
    }

    // audio focus

    private static AudioPlayerHandle player(AudioFocusManager manager, float volume, boolean playing) {
        ExoPlayer exo = new ExoPlayer();
        exo.setPlayWhenReady(playing);
        AudioPlayerHandle player = new AudioPlayerHandle(new AppContext(new CoroutineScope()), exo, volume);
        manager.registeredPlayers.add(player);
        return player;
    }

    private static Object focus(AudioFocusManager manager, int change) {
        return new MultiStateCoroutine(manager, change, null, 1).invoke(null, new Done());
    }

    @Test
    public void canDuckHalvesVolumeElsePauses() {
        AudioFocusManager manager = new AudioFocusManager();
        AudioPlayerHandle player = player(manager, 0.8f, true);
        manager.interruptionMode = InterruptionMode.DUCK_OTHERS;
        assertEquals(Unit.INSTANCE, focus(manager, -3));
        assertEquals(0.4f, player.u.getVolume(), 0f);
        assertTrue(player.z0());
        manager.interruptionMode = null;
        manager.hasFocus = true;
        focus(manager, -3);
        assertFalse(player.z0());
        assertTrue(player.z);
        assertFalse(manager.hasFocus);
    }

    @Test
    public void lossPausesPlayingPlayersAndPermanentLossStopsAll() {
        AudioFocusManager manager = new AudioFocusManager();
        AudioPlayerHandle playing = player(manager, 1f, true);
        AudioPlayerHandle idle = player(manager, 1f, false);
        manager.pendingPlayers.add(idle);
        focus(manager, -2);
        assertFalse(playing.z0());
        assertTrue(playing.z);
        assertFalse(idle.z);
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
        AudioPlayerHandle pending = player(manager, 1f, false);
        AudioPlayerHandle other = player(manager, 1f, false);
        manager.pendingPlayers.add(pending);
        manager.pendingResume = true;
        focus(manager, 1);
        assertTrue(manager.hasFocus);
        assertFalse(manager.pendingResume);
        assertEquals(0.8f, interrupted.u.getVolume(), 0f);
        assertTrue(interrupted.z0() && pending.z0() && !interrupted.z);
        assertFalse(other.z0());

        interrupted.E0();
        interrupted.z = true;
        focus(manager, 1);
        assertTrue(interrupted.z0());
        assertFalse(interrupted.z);
    }

    // file watcher

    @Test
    public void fileWatcherMergesPairsRenamesAndReportsInOrder() throws Exception {
        FileSystemWatcher watcher = new FileSystemWatcher("/data", Duration.ofMillis(20));
        watcher.C.put("a.txt", Arrays.asList(new FileEvent(FileEvent.Kind.CREATE, false), new FileEvent(FileEvent.Kind.MODIFY, false)));
        watcher.C.put("old", Arrays.asList(new FileEvent(FileEvent.Kind.MOVED_FROM, true)));
        watcher.C.put("new", Arrays.asList(new FileEvent(FileEvent.Kind.MOVED_TO, true)));
        watcher.C.put("gone", Arrays.asList(new FileEvent(FileEvent.Kind.DELETE, false), new FileEvent(FileEvent.Kind.MOVED_TO, false)));
        watcher.D.add(new PathEvent("old", true));
        watcher.B = "debounce job";
        Done done = new Done();
        assertSame(SUSPENDED, start(11, watcher, done));
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(watcher.C.isEmpty() && watcher.D.isEmpty() && watcher.B == null);
        assertEquals(5, watcher.sent.size());
        WatchEventPayload rename = watcher.sent.get(0).getSecond();
        assertEquals("change", watcher.sent.get(0).getFirst());
        assertEquals(Arrays.asList(WatchEventType.RENAMED, "file:///data/old", true, 192, "file:///data/new", true),
                Arrays.asList(rename.type, rename.uri, rename.isDirectory, rename.flags, rename.newUri, rename.newIsDirectory));
        StringBuilder rest = new StringBuilder();
        for (int i = 1; i < 5; i++) {
            WatchEventPayload event = watcher.sent.get(i).getSecond();
            rest.append(event.type).append(' ').append(event.uri).append(' ').append(event.flags).append(' ').append(event.newUri).append(';');
        }
        assertEquals("CREATED file:///data/a.txt 258 null;MODIFIED file:///data/a.txt 258 null;"
                + "DELETED file:///data/gone 640 null;RENAMED file:///data/gone 640 null;", rest.toString());
    }

    // waits and delays

    @Test
    public void listenerResumesWaiterAndLeaves() throws Exception {
        ListenerAwait await = new ListenerAwait();
        Done done = new Done();
        assertSame(SUSPENDED, start(0, await, done));
        assertEquals(1, await.source.listeners.size());
        await.source.fire();
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(await.source.listeners.isEmpty());
    }

    @Test
    public void cancelAndJoinCancelsWaiterAndRemovesListener() throws Exception {
        ListenerAwait await = new ListenerAwait();
        JobRef job = launch(new CoroutineScope(), 0, await);
        assertFalse(job.completed);
        assertEquals(1, await.source.listeners.size());
        assertEquals(Unit.INSTANCE, start(13, job, new Done()));
        assertCancelled(job);
        assertTrue(await.source.listeners.isEmpty());
    }

    @Test
    public void recordingConnectionFailsAfterFiveSecondsAndUnbinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Done pending = new Done();
        RecordingServiceConnection connection = new RecordingServiceConnection(app, pending);
        long began = System.nanoTime();
        Done done = new Done();
        assertSame(SUSPENDED, start(2, connection, done));
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(System.nanoTime() - began >= 5_000_000_000L);
        assertTrue(((FailureResult) pending.await()).exception instanceof RecordingServiceException);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void delayedActionRunsAfter300Ms() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        long began = System.nanoTime();
        Done done = new Done();
        assertSame(SUSPENDED, start(6, new DelayedAction(ran::countDown), done));
        assertEquals(Unit.INSTANCE, done.await());
        assertEquals(0, ran.getCount());
        assertTrue(System.nanoTime() - began >= 300_000_000L);
    }

    @Test
    public void timeoutNodeTimesOut() throws Exception {
        CountDownLatch timedOut = new CountDownLatch(1);
        Done done = new Done();
        assertSame(SUSPENDED, start(22, new TimeoutNode(50, timedOut::countDown), done));
        assertEquals(Unit.INSTANCE, done.await());
        assertEquals(0, timedOut.getCount());
    }

    @Test
    public void awaitsCompletionSignals() throws Exception {
        WorkerHost worker = new WorkerHost();
        Done done = new Done();
        assertSame(SUSPENDED, start(9, worker, done));
        worker.completion.resumeWith("finished");
        assertEquals(Unit.INSTANCE, done.await());
        TaskHost task = new TaskHost();
        Done failed = new Done();
        assertSame(SUSPENDED, start(10, task, failed));
        IllegalStateException error = new IllegalStateException("task failed");
        task.completion.resumeWith(new FailureResult(error));
        assertSame(error, ((FailureResult) failed.await()).exception);
    }

    @Test
    public void transfersFileToOutput() throws Exception {
        File in = File.createTempFile("input", ".txt");
        File out = File.createTempFile("output", ".txt");
        Files.write(in.toPath(), "hello".getBytes());
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_TRUNCATE);
        boolean[] closed = {false};
        // Closing a real descriptor under Robolectric on JDK 17 needs java.io opened; record it instead.
        FileTransfer transfer = new FileTransfer(in, new ParcelFileDescriptor.AutoCloseOutputStream(descriptor) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertEquals(Unit.INSTANCE, start(8, transfer, new Done()));
        assertEquals("hello", new String(Files.readAllBytes(out.toPath())));
        assertTrue(closed[0]);
    }

    @Test
    public void loadsBitmapAndReportsErrorsAsCoded() throws Exception {
        BitmapResult loaded = (BitmapResult) start(18, new BitmapLoader(k -> Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888)), new Done());
        assertEquals(3, loaded.bitmap.getHeight());
        assertNull(loaded.error);
        IllegalArgumentException bad = new IllegalArgumentException("bad");
        BitmapResult failed = (BitmapResult) start(18, new BitmapLoader(k -> { throw bad; }), new Done());
        assertTrue(failed.error instanceof UnexpectedException);
        assertSame(bad, failed.error.getCause());
        CodedException coded = new CodedException("coded", null);
        Done done = new Done();
        assertSame(SUSPENDED, start(18, new BitmapLoader(k -> SuspendHelpers.delay(1, r -> ((Continuation) k).resumeWith(new FailureResult(coded)))), done));
        assertSame(coded, ((BitmapResult) done.await()).error);
    }

    @Test
    public void channelBlockReceivesUntilClosed() throws Exception {
        EventChannelRef channel = new EventChannelRef();
        channel.send("a");
        Done done = new Done();
        assertSame(SUSPENDED, start(20, new ChannelOwner(channel), done));
        channel.send("b");
        channel.close();
        assertEquals(Arrays.asList("a", "b"), done.await());
    }

    @Test
    public void runsPointerHandlerAndOwnerBlockInScope() throws Exception {
        Object[] seen = new Object[2];
        PointerInputNodeRef node = new PointerInputNodeRef((n, k) -> seen[0] = n);
        assertEquals(Unit.INSTANCE, start(24, node, new Done()));
        assertSame(node, seen[0]);
        Done done = new Done();
        assertSame(SUSPENDED, start(26, new ScopeOwner((scope, k) -> {
            seen[1] = scope;
            return SuspendHelpers.delay(10, (Continuation) k);
        }), done));
        assertEquals(Unit.INSTANCE, done.await());
        assertTrue(seen[1] instanceof CoroutineScope);
    }

    // flows

    @Test
    public void snapshotFlowsFollowStateUntilCancelled() throws Exception {
        CoroutineScope scope = new CoroutineScope();
        SnapshotObserverNode node = new SnapshotObserverNode();
        node.state = "a";
        ScrollObserverNode scroll = new ScrollObserverNode();
        JobRef observing = launch(scope, 5, node);
        JobRef scrolling = launch(scope, 25, scroll);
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
        assertEquals(Collections.singletonMap("theme", "dark"), start(14, new PreferenceRepository(store), new Done()));
        PreferenceStore empty = new PreferenceStore();
        Done done = new Done();
        assertSame(SUSPENDED, start(14, new PreferenceRepository(empty), done));
        empty.data.close();
        assertEquals(Collections.emptyMap(), done.await());
    }

    @Test
    public void observerCollectsPreferenceChanges() {
        PreferenceStore store = new PreferenceStore();
        PreferenceObserver observer = new PreferenceObserver(store);
        assertSame(SUSPENDED, start(28, observer, new Done()));
        store.put("a", 1);
        store.put("b", 2);
        Map<String, Object> latest = observer.latest.asMap();
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(latest.keySet().toArray()));
    }

    // frames and animation

    @Test
    public void restartsAndRunsNodeAnimation() throws Exception {
        AnimatedNode node = new AnimatedNode(new AnimationSpec(50, 0, 0, 0), true);
        node.animator.value = 0.6f;
        Done done = new Done();
        assertSame(SUSPENDED, start(4, node, done));
        assertEquals(0f, node.animator.value);
        assertEquals(Unit.INSTANCE, done.await());
        assertEquals(1f, node.animator.value);
        assertEquals(1, node.animator.iteration);
    }

    @Test
    public void springsAnimatableToZero() throws Exception {
        AnimatableRef animatable = new AnimatableRef(100f);
        Done done = new Done();
        assertSame(SUSPENDED, start(16, new AnimatableHolder(animatable), done));
        assertEquals(Unit.INSTANCE, done.await());
        assertEquals(0f, animatable.value);
    }

    @Test
    public void fadesInOrOut() throws Exception {
        FadeNode node = new FadeNode(new AnimatableRef(0f), new AnimationSpec(40, 0, 0, 0));
        Done shown = new Done();
        start(19, node, shown);
        shown.await();
        assertEquals(1f, node.alpha.value);
        node.isHidden = true;
        Done hidden = new Done();
        start(19, node, hidden);
        assertEquals(Unit.INSTANCE, hidden.await());
        assertEquals(0f, node.alpha.value);
    }

    @Test
    public void snapsScaleAndOffset() {
        ScaleNode scale = new ScaleNode(new AnimatableRef(1f));
        assertEquals(Unit.INSTANCE, start(23, scale, new Done()));
        assertEquals(0f, scale.scale.value);
        OffsetNode offset = new OffsetNode(new AnimatableRef(new PackedOffset(0L)));
        start(27, offset, new Done());
        long packed = ((PackedOffset) offset.offset.value).packedValue;
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) && Float.isNaN(Float.intBitsToFloat((int) packed)));
    }

    @Test
    public void frameLoopInvalidatesOnFrameAfterEachEventUntilCancelled() throws Exception {
        CoroutineScope scope = new CoroutineScope();
        InvalidatorImpl invalidator = new InvalidatorImpl();
        EventChannelRef events = new EventChannelRef();
        JobRef job = launch(scope, 17, new FrameLoopNode(invalidator, events));
        events.send("tap");
        waitFor(() -> invalidator.invalidations.get() == 1);
        events.send("tap");
        waitFor(() -> invalidator.invalidations.get() == 2);
        scope.cancel();
        events.send("tap");
        assertCancelled(job);
        assertEquals(2, invalidator.invalidations.get());
    }

    @Test
    public void waitsFramesWhileScopeActive() throws Exception {
        CoroutineScope scope = new CoroutineScope();
        Done done = new Done();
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
        assertEquals(Unit.INSTANCE, new MultiStateCoroutine(state, 7, null, 15).invoke(null, new Done()));
        assertEquals(7, state.scrollPosition.indexState.getIntValue());
        assertEquals(0, state.scrollPosition.offsetState.getIntValue());
        assertNull(state.scrollPosition.lastKnownKey);
        assertTrue(state.prefetchState.requests.isEmpty());
        assertEquals(1, state.remeasurementNode.remeasureRequests);
    }

    @Test
    public void resumeBeforeInvokeFails() {
        MultiStateCoroutine coroutine = new MultiStateCoroutine(22, null, new TimeoutNode(1, () -> { }));
        coroutine.label = 5;
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> coroutine.invokeSuspend(Unit.INSTANCE));
        assertEquals("call to 'resume' before 'invoke' with coroutine", error.getMessage());
    }
}
