/*
 * Packs eight coroutine bodies into one Function2 class, and caseIndex picks which one runs. Each
 * constructor stores the values a body needs in the fields primary, secondary, tertiary and
 * quaternary. create copies a task for a new continuation, invoke calls create and then
 * invokeSuspend with Unit, and invokeSuspend runs the body for the case. The bodies do these jobs:
 * post a recording status event, stream microphone chunks, delete content rows, start two child
 * coroutines, run a module operation and complete a promise, query calendar instances, write a
 * file, and call a function while holding a lock.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.media.AudioRecord;
import android.net.Uri;
import android.provider.CalendarContract;

import expo.modules.audio.AudioRecorder;
import expo.modules.audio.AudioStream;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.jni.NativeArrayBuffer;
import expo.modules.kotlin.types.Either;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchedSuspendTask extends SuspendLambdaBase implements Function2 {
    /**
     * Chooses the body in create, invoke and invokeSuspend. It must match what the four fields
     * hold, or a cast fails at run time.
     */
    public final int caseIndex;
    /**
     * Not final because cases 1 and 3 set it after construction to the scope value passed to
     * create.
     */
    public Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Case 4. first goes to tertiary and second to secondary. create passes them back in that
     * swapped order, so the copy keeps the same layout.
     */
    public DispatchedSuspendTask(ModuleContext moduleContext, String first, String second, Continuation promise, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.primary = moduleContext;
        this.tertiary = first;
        this.secondary = second;
        this.quaternary = promise;
    }

    /**
     * Case 2: the arguments for a ContentResolver delete call.
     */
    public DispatchedSuspendTask(ContentResolver contentResolver, Uri uri, String selection, String[] selectionArgs, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.primary = contentResolver;
        this.secondary = uri;
        this.tertiary = selection;
        this.quaternary = selectionArgs;
    }

    /**
     * Leaves primary null. For cases 1 and 3, create fills it in afterwards.
     */
    public DispatchedSuspendTask(Object secondary, Object quaternary, Object tertiary, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    public DispatchedSuspendTask(Object primary, Object secondary, Object quaternary, Object tertiary, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    /**
     * Rebuilds the task from its fields with the new continuation. Any caseIndex above 6 comes out
     * as 7, and it still runs the default body.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new DispatchedSuspendTask((AudioRecorder) this.primary, (StatusFlags) this.secondary, (ErrorInfo) this.quaternary, (String) this.tertiary, continuation, 0);
            case 1:
                // For cases 1 and 3, value is the coroutine scope, and invokeSuspend reads it back
                // from primary.
                DispatchedSuspendTask readTask = new DispatchedSuspendTask((BufferConfig) this.secondary, (AudioStream) this.quaternary, (AudioRecord) this.tertiary, continuation, 1);
                readTask.primary = value;
                return readTask;
            case 2:
                return new DispatchedSuspendTask((ContentResolver) this.primary, (Uri) this.secondary, (String) this.tertiary, (String[]) this.quaternary, continuation);
            case 3:
                DispatchedSuspendTask syncTask = new DispatchedSuspendTask((ItemRef) this.secondary, (StateHolder) this.quaternary, (ItemBinding) this.tertiary, continuation, 3);
                syncTask.primary = value;
                return syncTask;
            case 4:
                return new DispatchedSuspendTask((ModuleContext) this.primary, (String) this.tertiary, (String) this.secondary, (Continuation) this.quaternary, continuation);
            case 5:
                return new DispatchedSuspendTask((Either) this.primary, (Either) this.secondary, (List) this.quaternary, (CalendarProvider) this.tertiary, continuation, 5);
            case 6:
                return new DispatchedSuspendTask((AudioModule) this.primary, (FileSystemFile) this.secondary, (Either) this.quaternary, (WriteOptions) this.tertiary, continuation, 6);
            default:
                return new DispatchedSuspendTask((Function2) this.primary, (ValueRef) this.secondary, (ValueRef) this.quaternary, (ResourceLock) this.tertiary, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.caseIndex) {
            case 0:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DispatchedSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // Sends a recordingStatusUpdate event with id, isFinished set to true,
                    // hasError and error.
                    ResultChecks.throwOnFailure(result);
                    AudioRecorder recorder = (AudioRecorder) this.primary;
                    String id = recorder.B;
                    Pair idPair = new Pair<>("id", id);
                    Boolean finished = Boolean.TRUE;
                    Pair finishedPair = new Pair<>("isFinished", finished);
                    StatusFlags status = (StatusFlags) this.secondary;
                    Boolean hasError = status.value;
                    Pair hasErrorPair = new Pair<>("hasError", hasError);
                    Object error = ((ErrorInfo) this.quaternary).value;
                    Pair errorPair = new Pair<>("error", error);
                    // The url is filled in only when status.value is false. When an error is
                    // flagged, url is null.
                    Object url = !status.value ? (String) this.tertiary : null;
                    recorder.U("recordingStatusUpdate", MapBuilders.mapOf(idPair, finishedPair, hasErrorPair, errorPair, new Pair<>("url", url)));
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineScope scope = (CoroutineScope) this.primary;
                    ResultChecks.throwOnFailure(result);
                    int bufferSize = ((BufferConfig) this.secondary).bufferSize;
                    // Loops until the scope is no longer active or the stream's B flag turns
                    // false. Each pass allocates a new direct buffer in native byte order, so
                    // chunks passed on never share memory.
                    while (ScopeChecks.isActive(scope)) {
                        AudioStream audioStream = (AudioStream) this.quaternary;
                        if (!audioStream.B) {
                            break;
                        }
                        AudioRecord audioRecord = (AudioRecord) this.tertiary;
                        BufferConfig config = (BufferConfig) this.secondary;
                        int channels = config.channels;
                        int sampleRate = config.sampleRate;
                        ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.nativeOrder());
                        // The read blocks until data comes. Zero or a negative error code skips
                        // the chunk. Example: with bufferSize 4096 and read 1024, the slice and
                        // the byte copy are both 1024 bytes.
                        int read = audioRecord.read(buffer, bufferSize, AudioRecord.READ_BLOCKING);
                        if (read > 0) {
                            ((Buffer) buffer).limit(read);
                            ByteBuffer slice = buffer.slice();
                            byte[] bytes = new byte[read];
                            ByteBuffer duplicate = slice.duplicate();
                            ((Buffer) duplicate).position(0);
                            duplicate.get(bytes);
                            // The listener is read and called while holding the lock
                            // audioStream.E. It receives its own copy of the bytes, so it can keep
                            // them safely.
                            synchronized (audioStream.E) {
                                ChunkListener chunkListener = audioStream.D;
                                if (chunkListener != null) {
                                    chunkListener.onChunk(bytes);
                                }
                            }
                            NativeArrayBuffer nativeArrayBuffer = new NativeArrayBuffer(slice);
                            // Time since audioStream.C in seconds. Example: 1,500,000,000 ns gives
                            // 1.5.
                            double elapsedSeconds = (System.nanoTime() - audioStream.C) / 1E09;
                            CoroutineHost host = audioStream.k0();
                            // The chunk is posted only when both the host and its scope exist. If
                            // not, the byte listener has still had the chunk, but no job is
                            // launched.
                            if (host != null) {
                                CoroutineScope moduleScope = host.scope;
                                if (moduleScope != null) {
                                    CoroutineBuilders.launch(moduleScope, null, null, new RecordingChunkJob(audioStream, nativeArrayBuffer, sampleRate, channels, elapsedSeconds, null), 3);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    int deleted;
                    try {
                        // Returns how many rows were deleted. A SecurityException becomes a
                        // PermissionException that names WRITE_CALENDAR.
                        deleted = ((ContentResolver) this.primary).delete((Uri) this.secondary, (String) this.tertiary, (String[]) this.quaternary);
                    } catch (SecurityException e) {
                        throw new PermissionException("android.permission.WRITE_CALENDAR", e);
                    }
                    return new Integer(deleted);
                }
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.primary;
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    ItemRef itemRef = (ItemRef) this.secondary;
                    // Both child coroutines start UNDISPATCHED, so each runs on the current thread
                    // up to its first suspension. This body returns without waiting for them to
                    // finish.
                    CoroutineBuilders.launch(scope, null, startMode, new ItemSyncLambda(itemRef, (StateHolder) this.quaternary, null, 0), 1);
                    CoroutineBuilders.launch(scope, null, startMode, new MultiStepCoroutine(itemRef, (ItemBinding) this.tertiary, null, 23), 1);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Continuation promise = (Continuation) this.quaternary;
                    // The outcome goes to the promise instead of being returned.
                    // CancellationException is rethrown so that cancellation spreads instead of
                    // failing the promise.
                    ResultChecks.throwOnFailure(result);
                    try {
                        ModuleContext moduleContext = (ModuleContext) this.primary;
                        ModuleOperations.run(moduleContext.owner, moduleContext.key, (String) this.tertiary, (String) this.secondary);
                        promise.resumeWith(Unit.INSTANCE);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A CodedException passes through as it is. Any other exception is wrapped
                        // in UnexpectedException before it fails the promise.
                        CodedException codedException = e instanceof CodedException ? (CodedException) e
                                : new UnexpectedException(e);
                        promise.resumeWith(new FailureResult(codedException));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CalendarProvider calendarProvider = (CalendarProvider) this.tertiary;
                    ResultChecks.throwOnFailure(result);
                    String[] args = new String[3];
                    // The start and end times in milliseconds are added to the Instances URI as
                    // two path segments. They also fill the first two selection arguments, and the
                    // third argument asks for visible = 1.
                    long start = DateTimeUtils.toMillis((Either) this.primary);
                    long end = DateTimeUtils.toMillis((Either) this.secondary);
                    Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                    ContentUris.appendId(builder, start);
                    ContentUris.appendId(builder, end);
                    Uri uri = builder.build();
                    List calendarIds = (List) this.quaternary;
                    ArrayList conditions = CoroutineBuilders.arrayListOf(new String[]{"begin >= ?", "end <= ?", "visible = ?"});
                    args[0] = String.valueOf(start);
                    args[1] = String.valueOf(end);
                    args[2] = "1";
                    ArrayList selectionArgs = CoroutineBuilders.arrayListOf(args);
                    // For a non-empty id list, adds one placeholder per id and appends the ids to
                    // the arguments. Example: three ids give "calendar_id IN (?,?,?)" and six
                    // arguments. An empty list leaves calendars unfiltered.
                    if (!calendarIds.isEmpty()) {
                        int size = calendarIds.size();
                        String[] placeholders = new String[size];
                        for (int i = 0; i < size; i++) {
                            placeholders[i] = "?";
                        }
                        conditions.add("calendar_id IN (" + ArrayStrings.joinToString(placeholders, ",", null, null, null, 62) + ")");
                        ListUtils.addAll(selectionArgs, calendarIds);
                    }
                    // The conditions are joined with " AND " and wrapped in parentheses, so they
                    // form a single selection expression.
                    String selection = StringUtils.concat("(", CollectionUtils.joinToString(conditions, " AND ", null, null, new ListItemTransform(7), 30), ")");
                    String[] selectionArgArray = (String[]) selectionArgs.toArray(new String[0]);
                    // Rows come back sorted by begin time, earliest first.
                    Closeable cursor = CalendarProvider.resolverOf(calendarProvider).query(uri, CalendarProvider.PROJECTION, selection, selectionArgArray, "begin ASC");
                    Object events = null;
                    if (cursor != null) {
                        // The cursor rows are turned into a list. If that fails, the cursor is
                        // closed and the Throwable is rethrown. If it succeeds, the cursor is
                        // closed after the list is built. A null cursor is reported and null is
                        // returned.
                        try {
                            events = SequenceOps.toList(SequenceOps.asSequence(new CursorSequenceSource(cursor, 24, calendarProvider)));
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseHelper.closeFinally(cursor, th);
                            }
                        }
                        cursor.close();
                    } else {
                        AssertionLog.report("Cursor shouldn't be null");
                    }
                    return events;
                }
                case 6:
                    ResultChecks.throwOnFailure(result);
                    AudioModule.write((AudioModule) this.primary, (FileSystemFile) this.secondary, (Either) this.quaternary, (WriteOptions) this.tertiary);
                    return Unit.INSTANCE;
                default: {
                    // The lock is released in finally, so it is freed even when the function
                    // throws.
                    ResourceLock lock = (ResourceLock) this.tertiary;
                    ResultChecks.throwOnFailure(result);
                    try {
                        ((Function2) this.primary).invoke((ValueRef) this.secondary, (ValueRef) this.quaternary);
                    } finally {
                        lock.release();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
