/*
 * Tests one invoker class that holds two captured values and an integer id, and on invoke runs the
 * behaviour chosen by that id against a single argument. inv builds an invoker and calls it once,
 * so each test names an id together with the two captures that behaviour reads. The groups cover
 * layout placement, view events, regex replacement, the image cache and assorted state holders.
 * Ids 16 and 17 are passed straight to Replacer.replace as the replacement callback.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.rakazo.notifications.RakazoNotificationService;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenFragment;
import expo.modules.ui.LazyRowView;
import expo.modules.ui.RNHostView;
import expo.modules.ui.RangeSliderRange;
import expo.modules.ui.ShapeProps;
import java.io.IOException;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class CaptureInvokerTest {
    /**
     * A fresh invoker per call, so nothing carries over between calls except through the objects
     * passed in.
     */
    private static Object inv(Object c0, int id, Object c1, Object arg) {
        return new CaptureInvoker(c0, id, c1).invoke(arg);
    }

    /**
     * Puts x in the high 32 bits and y in the low 32 bits; masking y keeps a negative y from
     * sign-extending over x. For example, ints(5, 7) is 0x0000000500000007.
     */
    private static long ints(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    // placement

    @Test
    public void placesEachElementAtItsProducersOffset() {
        // The offsets list holds one producer, so only a is moved to (5, 7); b starts at x 9 and
        // ends placed at (0, 0).
        Element a = new Element(10), b = new Element(10);
        b.x = 9;
        Producer offsets = () -> List.of((Producer) () -> new PackedOffset(ints(5, 7)));
        inv(List.of(a, b), 4, new Holder(offsets), new ModuleContext(1f, false, 100));
        assertEquals(List.of(5, 7, 0, 0), List.of(a.x, a.y, b.x, b.y));
    }

    @Test
    public void placesAtRoundedOffsetsMirroredOnlyWhenRtlAware() {
        // Density 2, right-to-left, width 100. Offsets 3 and 4.2 scale to 6 and 8.4, rounded to 8.
        // The style whose flag is true is mirrored to 100 − 6 − 10 = 84, while the one with false
        // keeps 6.
        ModuleContext rtl = new ModuleContext(2f, true, 100);
        Element a = new Element(10), b = new Element(10);
        inv(new Style(3f, 4.2f, true), 9, a, rtl);
        inv(new OtherStyle(3f, 4.2f, false), 10, b, rtl);
        assertEquals(List.of(84, 8, 6, 8), List.of(a.x, a.y, b.x, b.y));
    }

    @Test
    public void runsPlacementWithPlacingSetThenReadsDerivedState() {
        ModuleContext ctx = new ModuleContext(1f, false, 0);
        List<Boolean> seen = new ArrayList<>();
        int[] reads = {0};
        // The action records ctx.placing while it runs: it is true during the actions and reset
        // afterwards, and the derived state is then read exactly once.
        ArrayList<Function1> actions = new ArrayList<>(List.of(c -> seen.add(((ModuleContext) c).placing)));
        inv(new DerivedState(() -> ++reads[0]), 12, actions, ctx);
        assertEquals(List.of(true), seen);
        assertFalse(ctx.placing);
        assertEquals(1, reads[0]);
    }

    @Test
    public void placesWithTheLayoutsLayer() {
        // Id 28 places the element at x 0 with the layout's layer block and appends it to
        // ctx.placed.
        LayerBlock layer = new LayerBlock() { };
        Element e = new Element(4);
        e.x = 3;
        ModuleContext ctx = new ModuleContext(1f, false, 0);
        inv(e, 28, new Layout(layer), ctx);
        assertEquals(0, e.x);
        assertSame(layer, e.layerBlock);
        assertEquals(List.of(e), ctx.placed);
    }

    // events

    @Test
    public void handsOverToRowAndHostViews() {
        ItemContext items = new ItemContext();
        // Id 0 passes the view state's items to the item context; id 14 sizes the host from the
        // event's 200×100 divided by density 2, giving 100×50.
        inv(new LazyRowView(), 0, new ViewState(List.of("a", "b")), items);
        assertEquals(List.of("a", "b"), items.items);
        RNHostView host = new RNHostView();
        inv(new HostContext(2f), 14, host, new HostEvent(200, 100));
        assertEquals(100f, host.width, 0f);
        assertEquals(50f, host.height, 0f);
    }

    /**
     * Records and consumes every key event it is given, so the test can see a dialog's key arrive
     * here.
     */
    public static class KeyActivity extends Activity {
        final List<KeyEvent> keys = new ArrayList<>();

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            keys.add(event);
            return true;
        }
    }

    @Test
    public void dialogKeysGoToTheActivity() {
        KeyActivity activity = Robolectric.buildActivity(KeyActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        // Id 5 wraps the dialog; from then on the dialog forwards its key events to the activity
        // and reports them as handled.
        Wrapper w = (Wrapper) inv(dialog, 5, activity, new DisposableScope());
        assertSame(dialog, w.target);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertTrue(dialog.dispatchKeyEvent(key));
        assertEquals(List.of(key), activity.keys);
    }

    @Test
    public void setsTextAndDescriptionOnlyWhenGiven() {
        // Id 6 sets Text and ContentDescription only for non-null values, so two nulls leave the
        // event empty.
        Text text = new Text("t");
        ViewEvent ev = new ViewEvent();
        inv(text, 6, "d", ev);
        assertEquals(Map.of("Text", text, "ContentDescription", "d"), ev.values);
        ViewEvent none = new ViewEvent();
        inv(null, 6, null, none);
        assertTrue(none.values.isEmpty());
    }

    @Test
    public void setsFractionDescriptionAndClick() {
        int[] clicks = {0};
        ViewEvent ev = new ViewEvent();
        // Id 23 sets Fraction to 1, the description, and an OnClick that calls the producer and
        // returns true.
        inv("d", 23, (Producer) () -> ++clicks[0], ev);
        assertEquals(1f, ev.values.get("Fraction"));
        assertEquals("d", ev.values.get("ContentDescription"));
        assertEquals(true, ((ClickAction) ev.values.get("OnClick")).invoke());
        assertEquals(1, clicks[0]);
    }

    @Test
    public void callsBackWithEventValueAndSnapshotPayload() {
        List<Object> got = new ArrayList<>();
        // Id 11 calls the two-argument callback with the event's value and the holder's payload,
        // which gives "v/p".
        inv((kotlin.jvm.functions.Function2) (a, b) -> got.add(a + "/" + b), 11, new SharedValueHolder("p"), new Event("v"));
        assertEquals(List.of("v/p"), got);
    }

    @Test
    public void touchStateFollowsOnlyTheDownEvent() {
        WorkerTask task = new WorkerTask();
        List<Integer> handled = new ArrayList<>();
        // The handler logs each masked action and returns true only for ACTION_DOWN (0); the down
        // moves the task to Dispatching, and the move (2) is still handed to the handler.
        TouchHandler handler = e -> handled.add(((MotionEvent) e).getActionMasked()) && ((MotionEvent) e).getActionMasked() == 0;
        Provider provider = () -> handler;
        inv(task, 13, provider, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        inv(task, 13, provider, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals(TouchState.Dispatching, task.state);
        assertEquals(List.of(0, 2), handled);
    }

    @Test
    public void feedsSinkAndOptionalCallback() {
        List<Object> sunk = new ArrayList<>(), called = new ArrayList<>();
        // Id 19 always sinks the argument and calls the callback only when it is not null.
        inv((Sink) sunk::add, 19, (Callback) called::add, "a");
        inv((Sink) sunk::add, 19, null, "b");
        assertEquals(List.of("a", "b"), sunk);
        assertEquals(List.of("a"), called);
    }

    @Test
    public void callsOnTagOnlyForListedTags() {
        Tag listed = new Tag();
        List<Object> got = new ArrayList<>();
        Function1 onTag = t -> got.add(t);
        // Id 8 returns whether the tag is in the list and calls onTag only in that case.
        assertEquals(true, inv(List.of(listed), 8, onTag, listed));
        assertEquals(false, inv(List.of(listed), 8, onTag, new Tag()));
        assertEquals(List.of(listed), got);
    }

    @Test
    public void addsAnEntry() {
        Container c = new Container();
        Listener l = new Listener() { };
        // Id 7 appends an Entry holding the argument and the listener to the container's items.
        inv(c, 7, l, "v");
        Entry e = (Entry) c.items.get(0);
        assertEquals("v", e.value);
        assertSame(l, e.listener);
    }

    // regex

    @Test
    public void replacesByIndexRecursivelyAndBlanksBadIndices() {
        // Id 16 supplies each replacement. {n} indexes items and the result is replaced again, so
        // {0} becomes <{1}> and then <B>. An out-of-range index (9) or a non-numeric one (q)
        // becomes empty.
        Replacer replacer = new Replacer(Pattern.compile("\\{(\\w+)\\}"));
        ArrayList<String> items = new ArrayList<>(List.of("<{1}>", "B", "C"));
        assertEquals("x<B>yCz", replacer.replace("x{0}y{2}z{9}{q}", new CaptureInvoker(items, 16, replacer)));
    }

    @Test
    public void keepsLastMatchWhenPreservedElseJoinsGroups() {
        // Each match is two word characters plus trailing whitespace; both calls read the same
        // Input, which holds the text being replaced.
        Replacer replacer = new Replacer(Pattern.compile("(\\w)(\\w)\\s*"));
        Input input = new Input("ab cd");
        assertEquals("ab cd", replacer.replace("ab cd", new CaptureInvoker(new MatchOptions(true), 17, input)));
        assertEquals("ab cd ", replacer.replace("ab cd", new CaptureInvoker(new MatchOptions(false), 17, input)));
    }

    // image cache

    @Test
    public void cachesScaledBitmapOnceAndFlagsMisses() {
        List<Object> got = new ArrayList<>();
        // Records "locked" if it runs while ImageCache.LOCK is held, so the expected list shows
        // the request always runs outside the lock.
        ImageRequest request = b -> got.add(Thread.holdsLock(ImageCache.LOCK) ? "locked" : b);
        // A 4000×10 bitmap is scaled to 256 wide; its height, 10·256/4000 = 0.64, comes out as 1.
        inv(request, 3, "thin", Bitmap.createBitmap(4000, 10, Bitmap.Config.ARGB_8888));
        Bitmap cached = (Bitmap) ImageCache.bitmaps.get("thin");
        assertEquals(List.of(256, 1), List.of(cached.getWidth(), cached.getHeight()));
        // A second bitmap under the same key is dropped and the cached one is handed back; a null
        // under "none" marks that entry failed and passes null on.
        inv(request, 3, "thin", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        inv(request, 3, "none", null);
        assertEquals(Arrays.asList(cached, cached, null), got);
        assertFalse(((CacheEntry) ImageCache.entries.get("thin")).failed);
        assertTrue(((CacheEntry) ImageCache.entries.get("none")).failed);
    }

    // state

    @Test
    public void observerRegistersValueBeforeSubscription() {
        Repository repo = new Repository();
        // Id 2 makes an observer; id 1 on that observer registers "v" with the repository and
        // returns a subscription tied to the observer.
        Observer observer = (Observer) inv(repo, 2, new Source(), Map.of());
        Subscription sub = (Subscription) inv(observer, 1, "v", new DisposableScope());
        assertEquals(List.of("v"), repo.registered);
        assertSame(observer, sub.observer);
    }

    @Test
    public void schedulesNotificationAndPairsItWithItsJob() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Pair> jobs = new ArrayList<>();
        // Id 15 sets an alarm at the spec's time of 5000, whose pending intent targets the
        // notification service, and appends (spec, job) to the list.
        NotificationSpec spec = new NotificationSpec(7, "t", "b", 5000L);
        inv(jobs, 15, context, spec);
        ScheduledJob job = (ScheduledJob) jobs.get(0).getSecond();
        assertSame(spec, jobs.get(0).getFirst());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(5000L, alarm.getTriggerAtMs());
        assertSame(job.operation, alarm.operation);
        assertEquals(RakazoNotificationService.class.getName(), shadowOf(job.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void setsRangeAndCallsBack() {
        Range range = new Range(0f, 10f);
        List<RangeSliderRange> got = new ArrayList<>();
        // Id 18 writes the change's 2 and 8 into the range read from the derived state and reports
        // the same bounds through the callback.
        inv((Function1) r -> got.add((RangeSliderRange) r), 18, new DerivedState(() -> range), new Change(2f, 8f));
        assertEquals(List.of(2f, 8f, 2f, 8f), List.of(range.start.get(), range.end.get(), got.get(0).start, got.get(0).end));
    }

    @Test
    public void shutsDownRecordingCauseWithSuppressed() {
        Scope scope = new Scope();
        IOException cause = new IOException();
        IllegalStateException other = new IllegalStateException();
        // Id 20 records the cause as the close cause, adds another exception to it as suppressed,
        // and moves the state to ShutDown; a CancellationException is not added.
        inv(scope, 20, cause, other);
        inv(new Scope(), 20, cause, new CancellationException());
        assertSame(cause, scope.closeCause);
        assertEquals(List.of(other), List.of(cause.getSuppressed()));
        assertEquals(ShutdownState.ShutDown, scope.state.value);
    }

    @Test
    public void storesValueAndNotifies() {
        StoreImpl store = new StoreImpl();
        int[] notified = {0};
        store.listeners.add(() -> notified[0]++);
        Key key = new Key();
        // Id 21 stores 2.5 under the key and notifies each listener once.
        inv(store, 21, key, 2.5);
        assertEquals(2.5, store.values.get(key));
        assertEquals(1, notified[0]);
    }

    @Test
    public void screenCountsWhenUnlistedOrInactive() {
        Screen active = new Screen(), inactive = new Screen();
        active.setActivityState(ActivityLevel.ON_TOP);
        inactive.setActivityState(ActivityLevel.INACTIVE);
        ScreenFragment a = new ScreenFragment(active), b = new ScreenFragment(inactive);
        Config config = new Config(List.of(a, b));
        // Id 22 gives true when the config lists no fragments, false for a listed active screen,
        // and true for a listed inactive one.
        assertEquals(true, inv(new Input(null), 22, new Config(List.of()), new ScreenHost() { }));
        assertEquals(false, inv(new Input(null), 22, config, a));
        assertEquals(true, inv(new Input(b), 22, config, b));
    }

    @Test
    public void dispatchesScrollAlongTheAxisFlippedWhenReversed() {
        Handle h = new Handle(), v = new Handle();
        // Id 24 dispatches only along the params' axis: horizontal takes x 3, negated to −3 when
        // reversed, and vertical takes y 4; the source is set to 1.
        inv(h, 24, new Params(ScrollAxis.Horizontal), new ScrollDelta(FloatPair.pack(3f, 4f), true));
        inv(v, 24, new Params(ScrollAxis.Vertical), new ScrollDelta(FloatPair.pack(3f, 4f), false));
        assertEquals(List.of(-3f, 0f, 0f, 4f), List.of(h.x, Math.abs(h.y), v.x, v.y));
        assertEquals(1, h.source);
    }

    @Test
    public void setsCombinedValue() {
        ValueHolder holder = new ValueHolder();
        Value prev = new Value(), next = new Value();
        // Id 25 sets the holder's state to a Combined of the previous and next values.
        inv(holder, 25, prev, next);
        Combined c = (Combined) holder.state.getValue();
        assertSame(prev, c.previous);
        assertSame(next, c.next);
    }

    @Test
    public void buildsOwnerSharingDefaultSpec() {
        Endpoint from = new Endpoint(), to = new Endpoint();
        // Id 26 builds an owner from the two list values, both using DEFAULT_SPEC, with distinct
        // from and to specs.
        ModuleOwner owner = (ModuleOwner) inv(from, 26, to, List.of("x", "y"));
        assertEquals(List.of("x", "y"), List.of(owner.first.value, owner.second.value));
        assertSame(Defaults.DEFAULT_SPEC, owner.first.spec);
        assertSame(Defaults.DEFAULT_SPEC, owner.second.spec);
        assertNotSame(owner.fromSpec, owner.toSpec);
        assertSame(from, owner.from);
    }

    @Test
    public void drawsPathInParsedColourOrUnspecified() {
        List<Integer> colors = new ArrayList<>();
        DrawTarget target = new DrawTarget(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                colors.add(paint.getColor());
            }
        });
        // Id 27 draws the path in the parsed colour; an unparseable or empty string draws with
        // colour 0.
        inv(new ShapePath(), 27, new ShapeProps("#ff0000"), target);
        inv(new ShapePath(), 27, new ShapeProps("nope"), target);
        inv(new ShapePath(), 27, new ShapeProps(""), target);
        assertEquals(List.of(0xffff0000, 0, 0), colors);
    }

    @Test
    public void otherIdsAnimateTheSnake() {
        Snake snake = new Snake();
        List<Object> ended = new ArrayList<>();
        // Id 29 animates the snake to 5 on the main looper; idling for a second lets it finish and
        // call the end callback with 5.
        inv(snake, 29, (Function1) ended::add, 5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5f, snake.value, 0f);
        assertEquals(List.of(5f), ended);
    }
}
