/*
 * Robolectric tests for BranchingSuspendLambda, covering each kind from 0 to 14. Each test builds
 * the receiver and arguments that a kind expects, invokes the lambda, and checks its side effects
 * or its return value. The kinds cover calendar attendee and calendar rows through a registered
 * calendar provider, crop view results and loaded images, time and date range pickers, timestamps,
 * launched jobs, item lists, text selection, toggles and video sources.
 */
package unnamed;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.*;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Calendars;
import android.widget.ImageView;
import com.android.providers.calendar.CalendarStoreProvider;
import com.canhub.cropper.CropImageView;
import expo.modules.calendar.domain.attendee.records.Attendee;
import expo.modules.calendar.domain.calendar.records.input.*;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.state.ObservableState;
import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.VideoSource;
import java.lang.ref.WeakReference;
import java.util.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BranchingSuspendLambdaTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a fresh instance for each test, so cancelling the scope or adding children in
     * one test does not reach another.
     */
    private final CoroutineScope scope = new CoroutineScope();

    /**
     * The receiver and two arguments go to the constructor; invoke runs on the scope with a null
     * continuation and returns the lambda's result.
     */
    private Object run(Object receiver, Object first, Object second, int kind) {
        return new BranchingSuspendLambda(receiver, first, second, null, kind).invoke(scope, null);
    }

    /**
     * This form is for kinds that take no separate receiver.
     */
    private Object run(Object first, Object second, int kind) {
        return new BranchingSuspendLambda(first, second, null, kind).invoke(scope, null);
    }

    /**
     * Reads one column of the first row at uri; try-with-resources closes the cursor.
     */
    private String column(Uri uri, String name) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{name}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /**
     * A real 4 by 3 bitmap, so the recycle and drawable checks have something to inspect.
     */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void updatesAttendee() {
        // The calendar provider is registered under the calendar authority, and both calendar
        // permissions are granted, before any insert or query.
        Robolectric.setupContentProvider(CalendarStoreProvider.class, "com.android.calendar");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ContentValues old = new ContentValues();
        old.put(Attendees.ATTENDEE_NAME, "Old");
        Uri row = context.getContentResolver().insert(Attendees.CONTENT_URI, old);
        Attendee attendee = new Attendee();
        attendee.name = "Ann";
        // Kind 0 returns 1 for the one row updated, and the name column then holds the new value.
        assertEquals(1, run(context.getContentResolver(), row, attendee, 0));
        assertEquals("Ann", column(row, Attendees.ATTENDEE_NAME));
    }

    @Test
    public void deliversCropResult() {
        CropImageView view = new CropImageView(context);
        Uri source = Uri.parse("file:///in.jpg");
        Uri out = Uri.parse("file:///out.jpg");
        view.g(bitmap(), 0, source, 90, 2);
        // g0 starts out non-null, so the later assertNull shows that kind 1 cleared it.
        view.g0 = new WeakReference<>(new Object());
        CropResultData[] got = new CropResultData[1];
        view.T = (v, data) -> got[0] = data;
        run(new CropViewRef(new WeakReference<>(view)), new CropResult(null, out, null, 2), 1);
        assertNull(view.g0);
        // The original Uri comes from the view's earlier setup, and the output Uri comes from the
        // CropResult.
        assertEquals(source, got[0].originalUri);
        assertEquals(out, got[0].uri);
        assertEquals(new Rect(0, 0, 8, 6), got[0].cropRect);
        assertEquals(90, got[0].rotation);
    }

    @Test
    public void recyclesCropBitmapWhenScopeInactive() {
        CropImageView view = new CropImageView(context);
        // A cancelled scope must not deliver a result, so the listener fails the test if it is
        // ever called.
        view.T = (v, data) -> fail();
        Bitmap cropped = bitmap();
        // Cancelling before the call makes kind 1 see an inactive scope.
        scope.cancel();
        run(new CropViewRef(new WeakReference<>(view)), new CropResult(cropped, null, null, 1), 1);
        // The undelivered cropped bitmap must be recycled.
        assertTrue(cropped.isRecycled());
    }

    @Test
    public void setsLoadedImage() {
        CropImageView view = new CropImageView(context);
        view.f0 = new WeakReference<>(new Object());
        List<Object> heard = new ArrayList<>();
        view.S = (v, uri, error) -> heard.addAll(Arrays.asList(uri, error));
        Uri uri = Uri.parse("file:///in.jpg");
        Bitmap loaded = bitmap();
        run(new CropRequestRef(new WeakReference<>(view)), new CropRequestResult(uri, loaded, 2, 100, 50, 90, null), 2);
        assertSame(loaded, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // The CropRequestResult's numbers 2, 100, 50 and 90 must appear on the view, in that
        // order.
        assertEquals(Arrays.asList(2, 100, 50, 90), Arrays.asList(view.B, view.D, view.E, view.getRotatedDegrees()));
        // The load listener receives the Uri and a null error.
        assertEquals(Arrays.asList(uri, null), heard);
        // Progress is hidden once the image has been set.
        assertFalse(view.progressVisible);
    }

    @Test
    public void insertsAndUpdatesCalendar() {
        Robolectric.setupContentProvider(CalendarStoreProvider.class, "com.android.calendar");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        CalendarManager manager = new CalendarManager(context);
        NewCalendarInput input = new NewCalendarInput();
        input.title = "Work";
        Uri uri = (Uri) run(manager, Calendars.CONTENT_URI, input, 3);
        // On a fresh provider the first calendar gets id 1.
        assertEquals(ContentUris.withAppendedId(Calendars.CONTENT_URI, 1), uri);
        CalendarUpdateInput update = new CalendarUpdateInput();
        update.title = "Home";
        // Kind 4 updates the row at uri and returns 1 for the one row changed.
        assertEquals(1, run(manager, uri, update, 4));
        assertEquals("Home", column(uri, Calendars.CALENDAR_DISPLAY_NAME));
    }

    @Test
    public void setsTimeOfDay() {
        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.JANUARY, 2, 15, 45, 10);
        // The clone changes only the hour and minute, so the day and seconds from start must
        // survive kind 5.
        Calendar expected = (Calendar) start.clone();
        expected.set(Calendar.HOUR_OF_DAY, 9);
        expected.set(Calendar.MINUTE, 30);
        Object[] got = new Object[1];
        // Kind 5 hands a DatePickerResult to the callback; its date must equal start with 9:30
        // applied.
        run(start.getTimeInMillis(), new TimeInput(9, 30), (Function1) r -> got[0] = ((DatePickerResult) r).date, 5);
        assertEquals(expected.getTimeInMillis(), got[0]);
    }

    /**
     * Hour 25 is out of range, so kind 5 must throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void outOfRangeHourThrows() {
        run(null, new TimeInput(25, 0), (Function1) r -> null, 5);
    }

    @Test
    public void setsDateRangeAndSwallowsInvalidOne() {
        DateRangeState state = new DateRangeState();
        run(state, 1L, 5L, 6);
        // A start of 9 after an end of 5 is invalid; the call must not throw, and it must leave
        // the range 1 to 5 in place.
        run(state, 9L, 5L, 6);
        assertEquals(Arrays.asList(1L, 5L), Arrays.asList(state.getStart(), state.getEnd()));
    }

    @Test
    public void recordsTimestamp() {
        TimestampHolder holder = new TimestampHolder();
        // Kind 7 runs with the tracker, not the scope, as invoke's receiver.
        new BranchingSuspendLambda(holder, 42L, null, 7).invoke(new TimestampTracker(), null);
        assertEquals(Long.valueOf(42), holder.timestamp);
    }

    @Test
    public void launchesSyncChildren() {
        ItemRef item = new ItemRef("i");
        StateHolder holder = new StateHolder();
        holder.value = "h";
        // Kind 8 moves the holder's value into the item and clears the holder. It returns the job
        // it launched, which is already completed and is the second child of the scope's job.
        JobRef job = (JobRef) run(item, holder, 8);
        assertEquals("h", item.value);
        assertNull(holder.value);
        assertSame(scope.job.children.get(1).child, job);
        assertTrue(job.completed);
    }

    @Test
    public void setsBitmapOrRecyclesHolder() {
        ImageView view = new ImageView(context);
        BitmapHolder holder = new BitmapHolder(context);
        Bitmap shown = bitmap();
        holder.setImageBitmap(shown);
        Bitmap loaded = bitmap();
        // Given a bitmap, kind 9 shows it on the view.
        run(loaded, holder, view, 9);
        assertSame(loaded, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // Given null, kind 9 recycles the holder's old bitmap and clears its drawable.
        run(null, holder, view, 9);
        assertTrue(shown.isRecycled());
        assertNull(holder.getDrawable());
    }

    @Test
    public void removesLoadsAndShowsItem() {
        ViewItem viewItem = new ViewItem();
        viewItem.items.addAll(Arrays.asList("x", "b"));
        ViewHolderState state = new ViewHolderState(viewItem);
        run(state, new ItemRef("x"), 10);
        // Kind 10 moves x from the front to the end, stores it as loaded, and leaves three
        // children under the scope's job.
        assertEquals(Arrays.asList("b", "x"), viewItem.items);
        assertEquals("x", state.loaded);
        assertEquals(3, scope.job.children.size());
    }

    @Test
    public void removesThreeTimes() {
        ViewItem viewItem = new ViewItem();
        viewItem.items.addAll(Arrays.asList("x", "a", "x", "x"));
        Object job = run(viewItem, new ItemRef("x"), 11);
        // All three x entries go, leaving only a; the returned job is the scope's third child.
        assertEquals(Collections.singletonList("a"), viewItem.items);
        assertSame(scope.job.children.get(2).child, job);
    }

    @Test
    public void setsTextAndSelection() {
        ObservableState text = new ObservableState();
        ObservableState selection = new ObservableState();
        // Kind 12 takes the text as invoke's receiver and collapses the selection at its end, so
        // for abc both start and end are 3.
        new BranchingSuspendLambda(text, selection, null, 12).invoke("abc", null);
        assertEquals("abc", text.value);
        assertEquals(Map.of("start", 3, "end", 3), selection.value);
    }

    @Test
    public void pushesTimeOnceToggleWasOn() {
        ToggleState toggle = new ToggleState();
        DimensionSink sink = new DimensionSink(null, null);
        run(toggle, sink, new TimeInput(9, 30), 13);
        // The first call only turns the toggle on, so the sink's hour stays 0.
        assertEquals(0, sink.hour);
        assertEquals(Boolean.TRUE, toggle.enabled);
        run(toggle, sink, new TimeInput(9, 30), 13);
        // With the toggle already on, the second call pushes 9 and 30 to the sink.
        assertEquals(Arrays.asList(9, 30), Arrays.asList(sink.hour, sink.minute));
    }

    @Test
    public void preparesVideoSourceAndFinishesPromise() {
        VideoPlayer player = new VideoPlayer();
        VideoSource source = new VideoSource();
        Promise promise = new Promise();
        run(player, source, promise, 14);
        // Kind 14 makes the source the player's current one and settles the promise.
        assertSame(source, player.currentSource);
        assertTrue(promise.settled);
    }
}
