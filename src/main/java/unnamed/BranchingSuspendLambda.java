/*
 * Fifteen coroutine bodies live in this one suspend-lambda class, and caseIndex selects among them
 * in create, invoke and invokeSuspend alike. The bodies cover content-resolver updates and inserts
 * for attendees and calendars, delivering crop results to a crop view, building a time-picker
 * result, syncing a date range, launching item coroutines, showing a bitmap, pushing text into
 * observable state and swapping a video player's source. invoke asks create for a fresh copy bound
 * to its continuation and then runs that copy's invokeSuspend with Unit. Each body passes the
 * resumed result to ResultChecker.check before its side effects.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.ImageView;

import com.canhub.cropper.CropImageView;

import expo.modules.calendar.domain.attendee.records.Attendee;
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;
import expo.modules.ui.DatePickerResult;
import expo.modules.ui.state.ObservableState;
import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.VideoSource;

import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The arity 2 handed to SuspendLambdaBase matches the two-argument invoke that Function2 requires.
 */
public final class BranchingSuspendLambda extends SuspendLambdaBase implements Function2 {

    // Selects which lambda body create and invokeSuspend run.
    public final int caseIndex;
    /**
     * receiver is not final because create overwrites it, on copies for cases 1, 2, 7, 8, 10, 11
     * and 12, with the value invoke passed in.
     */
    public Object receiver;
    /**
     * firstArg and secondArg are captured inputs, and each case casts them to its own types.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Cases that capture their receiver up front use this constructor, and create passes
     * this.receiver through unchanged for them.
     */
    public BranchingSuspendLambda(Object receiver, Object firstArg, Object secondArg, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every copy keeps the same caseIndex except the default branch, which always writes 14.
        // An index outside 0 to 13 therefore becomes 14 after one create.
        switch (this.caseIndex) {
            case 0: {
                // This case takes its receiver from the capture, so the value passed to create is
                // ignored.
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((ContentResolver) this.receiver, (Uri) firstArg, (Attendee) secondArg, continuation, 0);
                return lambda;
            }
            case 1: {
                // Here the receiver comes from the value passed in, which invoke supplies as its
                // scope argument.
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((CropViewRef) firstArg, (CropResult) secondArg, continuation, 1);
                lambda.receiver = value;
                return lambda;
            }
            case 2: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((CropRequestRef) firstArg, (CropRequestResult) secondArg, continuation, 2);
                lambda.receiver = value;
                return lambda;
            }
            case 3: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((CalendarManager) this.receiver, (Uri) firstArg, (NewCalendarInput) secondArg, continuation, 3);
                return lambda;
            }
            case 4: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((CalendarManager) this.receiver, (Uri) firstArg, (CalendarUpdateInput) secondArg, continuation, 4);
                return lambda;
            }
            case 5: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((Long) this.receiver, (TimeInput) firstArg, (Function1) secondArg, continuation, 5);
                return lambda;
            }
            case 6: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((DateRangeState) this.receiver, (Long) firstArg, (Long) secondArg, continuation, 6);
                return lambda;
            }
            case 7: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((TimestampHolder) firstArg, (Long) secondArg, continuation, 7);
                lambda.receiver = value;
                return lambda;
            }
            case 8: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((ItemRef) firstArg, (StateHolder) secondArg, continuation, 8);
                lambda.receiver = value;
                return lambda;
            }
            case 9: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((Bitmap) this.receiver, (BitmapHolder) firstArg, (ImageView) secondArg, continuation, 9);
                return lambda;
            }
            case 10: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((ViewHolderState) firstArg, (ItemRef) secondArg, continuation, 10);
                lambda.receiver = value;
                return lambda;
            }
            case 11: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((ViewItem) firstArg, (ItemRef) secondArg, continuation, 11);
                lambda.receiver = value;
                return lambda;
            }
            case 12: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((ObservableState) firstArg, (ObservableState) secondArg, continuation, 12);
                lambda.receiver = value;
                return lambda;
            }
            case 13: {
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((ToggleState) this.receiver, (DimensionSink) firstArg, (TimeInput) secondArg, continuation, 13);
                return lambda;
            }
            default: {
                // Any caseIndex other than 0 through 13 lands here and builds the video-player
                // copy.
                BranchingSuspendLambda lambda = new BranchingSuspendLambda((VideoPlayer) this.receiver, (VideoSource) firstArg, (Promise) secondArg, continuation, 14);
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every branch does the same work and differs only in the cast of scope. Case 7 needs a
        // TimestampTracker, case 12 a String and the rest a CoroutineScope, and a mismatch throws
        // ClassCastException before any body runs.
        switch (this.caseIndex) {
            case 0: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((BranchingSuspendLambda) create((TimestampTracker) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((BranchingSuspendLambda) create((String) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((BranchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The launches in cases 8, 10 and 11 start with UNDISPATCHED. In kotlinx.coroutines terms,
        // each child runs in the current thread until its first suspension.
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        switch (this.caseIndex) {
            case 0: {
                ResultChecker.check(result);
                // The where clause and its arguments are null, so the Uri alone picks the rows.
                // The number of rows updated is returned boxed.
                int updated = ((ContentResolver) this.receiver).update((Uri) firstArg, ((Attendee) secondArg).toContentValues(), null, null);
                return new Integer(updated);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CropResult cropResult = (CropResult) secondArg;
                ResultChecker.check(result);
                CropImageView view;
                // The view is delivered to only when the scope is still active and the weak view
                // reference has not been cleared. Otherwise the else branch frees the result's
                // bitmap, since nothing will display it.
                if (ScopeUtils.isActive(scope) && (view = (CropImageView) ((CropViewRef) firstArg).viewRef.get()) != null) {
                    view.g0 = null;
                    view.i();
                    CropCallback callback = view.T;
                    // Without a completion callback the result goes nowhere after g0 is cleared
                    // and i() runs, and the bitmap is not recycled on this path.
                    if (callback != null) {
                        Uri sourceUri = view.U;
                        Uri croppedUri = cropResult.uri;
                        Exception error = cropResult.error;
                        float[] cropPoints = view.getCropPoints();
                        Rect cropRect = view.getCropRect();
                        Rect wholeImageRect = view.getWholeImageRect();
                        int rotatedDegrees = view.getRotatedDegrees();
                        int sampleSize = cropResult.sampleSize;
                        // The callback data pairs the result's uri, error and sampleSize with the
                        // view's current crop points, crop rect, whole-image rect and rotation.
                        callback.onCropImageComplete(view, new CropResultData(sourceUri, croppedUri, error, cropPoints, cropRect, wholeImageRect, rotatedDegrees, sampleSize));
                    }
                } else {
                    // A result with a null bitmap is skipped, so recycle only ever sees a real
                    // bitmap.
                    Bitmap bitmap = cropResult.bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CropRequestResult requestResult = (CropRequestResult) secondArg;
                // The uri is read before the result check because the listener below needs it on
                // both the success and the error path.
                Uri uri = requestResult.uri;
                ResultChecker.check(result);
                CropImageView view;
                if (ScopeUtils.isActive(scope) && (view = (CropImageView) ((CropRequestRef) firstArg).viewRef.get()) != null) {
                    view.f0 = null;
                    view.i();
                    Exception error = requestResult.error;
                    // Only a result without an error updates the view's sample size and requested
                    // width and height, and hands the bitmap, uri and rotation to g. The listener
                    // is called either way and receives the error, which may be null.
                    if (error == null) {
                        // The chained assignment stores the sample size in B and also passes the
                        // same number to g.
                        int sampleSize = view.B = requestResult.sampleSize;
                        view.D = requestResult.reqWidth;
                        view.E = requestResult.reqHeight;
                        view.g(requestResult.bitmap, 0, uri, requestResult.rotation, sampleSize);
                    }
                    CropListener listener = view.S;
                    if (listener != null) {
                        listener.onSetImageUriComplete(view, uri, error);
                    }
                } else {
                    Bitmap bitmap = requestResult.bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultChecker.check(result);
                // The row is inserted through the manager's resolver. The new row's Uri is
                // returned, and ContentResolver.insert may give null.
                Uri inserted = CalendarManager.resolverOf((CalendarManager) this.receiver).insert((Uri) firstArg, ((NewCalendarInput) secondArg).toContentValues());
                return inserted;
            }
            case 4: {
                ResultChecker.check(result);
                // This mirrors case 0 for calendars: a null where clause, with the updated row
                // count returned boxed.
                int updated = CalendarManager.resolverOf((CalendarManager) this.receiver).update((Uri) firstArg, ((CalendarUpdateInput) secondArg).toContentValues(), null, null);
                return new Integer(updated);
            }
            case 5: {
                TimeInput timeInput = (TimeInput) firstArg;
                ResultChecker.check(result);
                Calendar calendar = Calendar.getInstance();
                // With leniency off, an out-of-range hour or minute makes getTime throw instead of
                // rolling into the next day.
                calendar.setLenient(false);
                Long startMs = (Long) this.receiver;
                // A null start keeps the current time that Calendar.getInstance set.
                if (startMs != null) {
                    calendar.setTimeInMillis(startMs);
                }
                // Only hour and minute are replaced. For example, a start of 08:30:15.250 with
                // hour 14 and minute 5 gives 14:05:15.250 on the same day, keeping seconds and
                // milliseconds.
                calendar.set(Calendar.HOUR_OF_DAY, timeInput.getHour());
                calendar.set(Calendar.MINUTE, timeInput.getMinute());
                Function1 cb = (Function1) secondArg;
                Date date = calendar.getTime();
                long time = date.getTime();
                Long timeValue = new Long(time);
                // The callback receives the adjusted time as epoch milliseconds wrapped in a
                // DatePickerResult.
                cb.invoke(new DatePickerResult(timeValue));
                return Unit.INSTANCE;
            }
            case 6: {
                Long end = (Long) secondArg;
                ResultChecker.check(result);
                DateRangeState state = (DateRangeState) this.receiver;
                Long currentStart = state.getStart();
                Long newStart = (Long) firstArg;
                // setRange is skipped when both ends already match, and areEqual treats two nulls
                // as equal. With a stored (100, 200), a new (100, 200) does nothing, while (100,
                // 300) calls setRange.
                if (!(ObjectsUtils.areEqual(currentStart, newStart) && ObjectsUtils.areEqual(state.getEnd(), end))) {
                    // An IllegalArgumentException from setRange is caught and discarded, so the
                    // body still returns Unit.
                    try {
                        state.setRange(newStart, end);
                    } catch (IllegalArgumentException e) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultChecker.check(result);
                ((TimestampTracker) this.receiver).record((TimestampHolder) firstArg, (Long) secondArg);
                return Unit.INSTANCE;
            }
            case 8: {
                ResultChecker.check(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ItemRef item = (ItemRef) firstArg;
                StateHolder stateHolder = (StateHolder) secondArg;
                // Two ItemSyncLambda children, variants 1 and 2, are launched on the same item and
                // state holder. Only the second launch's result is returned.
                CoroutineBuilders.launch(scope, null, start, new ItemSyncLambda(item, stateHolder, null, 1), 1);
                return CoroutineBuilders.launch(scope, null, start, new ItemSyncLambda(item, stateHolder, null, 2), 1);
            }
            case 9: {
                ResultChecker.check(result);
                Bitmap bitmap = (Bitmap) this.receiver;
                // A non-null bitmap is shown in the ImageView. A null one instead sends the holder
                // from firstArg to BitmapHolder.recycle.
                if (bitmap != null) {
                    ((ImageView) secondArg).setImageBitmap(bitmap);
                } else {
                    BitmapHolder.recycle((BitmapHolder) firstArg);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultChecker.check(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ViewHolderState state = (ViewHolderState) firstArg;
                ViewItem viewItem = state.item;
                ItemRef item = (ItemRef) secondArg;
                // One ItemCallbackHolder is shared by the second and third children, so both work
                // through the same callback object.
                ItemCallbackHolder holder = new ItemCallbackHolder(viewItem, 19, state);
                // Three children are launched in order with UNDISPATCHED start, and the body
                // returns Unit without waiting for them.
                CoroutineBuilders.launch(scope, null, start, new RemoveItemLambda(viewItem, item, null, 0), 1);
                CoroutineBuilders.launch(scope, null, start, new ItemLoadLambda(state, viewItem, item, holder, null, 22), 1);
                CoroutineBuilders.launch(scope, null, start, new ResumableTask(viewItem, item, holder, null, 16), 1);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultChecker.check(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ViewItem viewItem = (ViewItem) firstArg;
                ItemRef item = (ItemRef) secondArg;
                CoroutineBuilders.launch(scope, null, start, new RemoveItemLambda(viewItem, item, null, 1), 1);
                CoroutineBuilders.launch(scope, null, start, new RemoveItemLambda(viewItem, item, null, 2), 1);
                // The third child uses a different RemoveItemLambda constructor with item and
                // viewItem swapped, and only its launch result is returned.
                return CoroutineBuilders.launch(scope, null, start, new RemoveItemLambda(item, viewItem, null), 1);
            }
            case 12: {
                ResultChecker.check(result);
                // The text comes through invoke's scope argument and must be non-null, because its
                // length is read below.
                String text = (String) this.receiver;
                ((ObservableState) firstArg).w0(text);
                ObservableState state = (ObservableState) secondArg;
                Pair[] pairs = new Pair[2];
                // Both map entries hold the text length. For "hello" the state receives {start=5,
                // end=5}.
                pairs[0] = new Pair("start", new Integer(text.length()));
                pairs[1] = new Pair("end", new Integer(text.length()));
                state.w0(MapFactory.mapOf(pairs));
                return Unit.INSTANCE;
            }
            case 13: {
                TimeInput timeInput = (TimeInput) secondArg;
                DimensionSink sink = (DimensionSink) firstArg;
                ResultChecker.check(result);
                ToggleState toggle = (ToggleState) this.receiver;
                Boolean enabled = toggle.enabled;
                // The hour and minute reach the sink only if enabled was already TRUE, and enabled
                // is set TRUE afterwards. So a first run with null or FALSE skips the push, and
                // every later run performs it.
                if (ObjectsUtils.areEqual(enabled, Boolean.TRUE)) {
                    sink.setHour(timeInput.getHour());
                    sink.setMinute(timeInput.getMinute());
                }
                toggle.enabled = Boolean.TRUE;
                return Unit.INSTANCE;
            }
            default: {
                ResultChecker.check(result);
                VideoPlayer player = (VideoPlayer) this.receiver;
                VideoSource source = (VideoSource) firstArg;
                // G is set to the new source before H0 is called. The promise is optional and is
                // finished only after that call returns.
                player.G = source;
                player.H0();
                Promise promise = (Promise) secondArg;
                if (promise != null) {
                    promise.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public BranchingSuspendLambda(Object firstArg, Object secondArg, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
