/*
 * Packs fourteen small background jobs into one coroutine body; the kind field picks both the
 * payload type and the work done. create gives a fresh copy with the same kind and payload bound
 * to a new completion, and invoke runs create and then invokeSuspend with Unit in one step.
 * invokeSuspend checks the incoming result, then runs the job for its kind and returns that job's
 * value, Unit or null. Any throwable from a job leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.facebook.react.bridge.ReactMarker;

import expo.modules.audio.AudioStream;
import expo.modules.splashscreen.SplashScreenOptions;

import java.lang.ref.Reference;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskDispatchLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Any value outside 0 to 12 takes the default branches, which treat the payload as a
     * TaskRunnable; create turns such a kind into 13.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, for example Function0 for 0 or AudioStream for 1, or a
     * cast in create or invokeSuspend throws ClassCastException.
     */
    public final Object payload;

    public TaskDispatchLambda(int kind, Continuation completion, Object payload) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new TaskDispatchLambda(0, completion, (Function0) this.payload);
            case 1:
                return new TaskDispatchLambda(1, completion, (AudioStream) this.payload);
            case 2:
                return new TaskDispatchLambda(2, completion, (CalendarManager) this.payload);
            case 3:
                return new TaskDispatchLambda(3, completion, (StreamCloser) this.payload);
            case 4:
                return new TaskDispatchLambda(4, completion, (StepSession) this.payload);
            case 5:
                return new TaskDispatchLambda(5, completion, (ClassifierRequest) this.payload);
            case 6:
                return new TaskDispatchLambda(6, completion, (ReaperRequest) this.payload);
            case 7:
                return new TaskDispatchLambda(7, completion, (DelayedViewRemover) this.payload);
            case 8:
                return new TaskDispatchLambda(8, completion, (BitmapHolder) this.payload);
            case 9:
                return new TaskDispatchLambda(9, completion, (RunnableTask) this.payload);
            case 10:
                return new TaskDispatchLambda(10, completion, (SplashScreenOptions) this.payload);
            case 11:
                return new TaskDispatchLambda(11, completion, (StartupHelper) this.payload);
            case 12:
                return new TaskDispatchLambda(12, completion, (DimensionSink) this.payload);
            default:
                return new TaskDispatchLambda(13, completion, (TaskRunnable) this.payload);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((TaskDispatchLambda) create((Unit) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TaskDispatchLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Runs before the switch, so if it throws, no job starts and the throwable goes to the
            // outer catch.
            ResultChecker.throwOnFailure(result);
            switch (kind) {
                case 0:
                    return ((Function0) payload).invoke();
                case 1:
                    // Passes the event name and a one-entry map, keyed isStreaming and holding the
                    // stream's B field, to the stream's U method.
                    Pair pair = new Pair("isStreaming", ((AudioStream) payload).B);
                    ((AudioStream) payload).U("audioStreamStatus", PairsToMap.mapOf(pair));
                    return Unit.INSTANCE;
                case 2:
                    Uri contentUri = CalendarContract.Calendars.CONTENT_URI;
                    CalendarManager manager = (CalendarManager) payload;
                    // Null selection, arguments and sort order request every calendar row, limited
                    // to the columns in calendarProjection.
                    Cursor cursor = CalendarManager.resolverOf(manager).query(contentUri, CalendarManager.calendarProjection, null, null, null);
                    if (cursor == null) {
                        AssertionLog.report("Cursor shouldn't be null");
                        return null;
                    }
                    Object calendars;
                    // On a throwable, closeFinally closes the cursor and the throwable is
                    // rethrown; on success the cursor is closed below, so both paths close it
                    // once.
                    try {
                        calendars = SequenceOps.toList(SequenceOps.asSequence(new CursorIterator(cursor, 1)));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseHelper.closeFinally(cursor, th);
                        }
                    }
                    cursor.close();
                    return calendars;
                case 3:
                    ((StreamCloser) payload).close();
                    return Unit.INSTANCE;
                case 4:
                    StepSession holder = (StepSession) payload;
                    if (!holder.isClosed()) {
                        StepRegistry registry = holder.getStepRegistry();
                        return registry.snapshot(registry.steps);
                    }
                    return null;
                case 5:
                    ClassifierRequest request = (ClassifierRequest) payload;
                    Context context = request.context;
                    TextViewKind textViewKind = request.kind;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    String widgetType;
                    // Ordinal 0 gives edittext and 1 gives textview. Any other ordinal calls
                    // unexpectedBranch, and if that returns, the job returns null without a
                    // session.
                    int ordinal = textViewKind.ordinal();
                    if (ordinal == 0) {
                        widgetType = "edittext";
                    } else if (ordinal != 1) {
                        ErrorThrower.unexpectedBranch();
                        return null;
                    } else {
                        widgetType = "textview";
                    }
                    ClassifierSessionFactory.prepare();
                    TextClassifier session = systemService.createTextClassificationSession(ClassifierSessionFactory.newContextBuilder(context.getPackageName(), widgetType).build());
                    // The session is both stored on the request and returned.
                    request.classifier = session;
                    return session;
                case 6:
                    ReaperRequest reaperRequest = (ReaperRequest) payload;
                    try {
                        ReaperRunner.runReaper(reaperRequest.context, reaperRequest.database, reaperRequest.directory, ((ReaperConfig) reaperRequest.launcherProvider.invoke()).launchedItem(), reaperRequest.policy);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        reaperRequest.logger.error("Could not run Reaper.", e, LogLevel.Unknown, null);
                    }
                    return Unit.INSTANCE;
                case 7:
                    DelayedViewRemover remover = (DelayedViewRemover) payload;
                    // active is cleared at the end whether or not a view was found, so a remover
                    // does its work only once until it is set active again.
                    if (remover.active) {
                        Reference viewRef = remover.viewRef;
                        if (viewRef != null) {
                            View view = (BitmapHolder) viewRef.get();
                            if (view != null) {
                                AnimationState animation = remover.animation;
                                // With fadeOut set, the view fades out over 300 ms and
                                // FadeEndAction takes over; this path itself does not remove the
                                // view, clear viewRef or remove the marker listener.
                                if (animation != null && animation.fadeOut) {
                                    view.animate().alpha(0.0f).setDuration(300L).withEndAction(new FadeEndAction(remover, 3, view)).start();
                                } else {
                                    ViewParent parentObj = view.getParent();
                                    // Only a ViewGroup parent removes the view. viewRef and the
                                    // marker listener are cleared even when there is no such
                                    // parent.
                                    ViewGroup parentGroup = parentObj instanceof ViewGroup ? (ViewGroup) parentObj : null;
                                    if (parentGroup != null) {
                                        parentGroup.removeView(view);
                                    }
                                    remover.viewRef = null;
                                    ReactMarker.removeListener(remover.markerListener);
                                }
                            }
                        }
                        remover.active = false;
                    }
                    return Unit.INSTANCE;
                case 8:
                    BitmapHolder.recycle((BitmapHolder) payload);
                    return Unit.INSTANCE;
                case 9:
                    ((RunnableTask) payload).action.run();
                    return Unit.INSTANCE;
                case 10:
                    // Writes a static field, so the options run here most recently set the
                    // duration every reader of SplashState sees.
                    SplashState.duration = ((SplashScreenOptions) payload).getDuration();
                    return Unit.INSTANCE;
                case 11:
                    StartupHelper.release((StartupHelper) payload);
                    return Unit.INSTANCE;
                case 12:
                    DimensionSink sink = (DimensionSink) payload;
                    // Dismisses only while visibleState holds true. The value must be a non-null
                    // Boolean, or unboxing it throws NullPointerException.
                    if (((Boolean) sink.visibleState.getValue()).booleanValue()) {
                        SplashDismisser.dismiss(sink.target);
                    }
                    return Unit.INSTANCE;
                default:
                    ((TaskRunnable) payload).run();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Every throwable, checked ones included, is rethrown as the same object. sneakyThrow
            // never returns normally; the throw keyword only satisfies flow analysis.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
