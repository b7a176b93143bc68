/*
 * One adapter class implements many single-method callback interfaces, pairing an int kind with a
 * target object that each method casts to the type it needs. Methods serving several roles switch
 * on kind. The others ignore kind and assume one target type, so calling an interface whose target
 * type does not match throws ClassCastException. Roles include buffering metric events, scaling
 * bitmaps, creating instances through a factory, constructor or callable, scheduling on a scope,
 * clearing log-event state in a transaction, settling promises, and routing Android and WebView
 * permission results.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class DispatchAdapter implements ScheduledTaskListener, RequestHandler, ContentFilter, PermissionResultCallback, ListMapper, BitmapTransformer, StreamCollector, TimedSink, EventConsumer, TaskCompletionListener, Releasable, Factory, Sink {

    /**
     * The values branched on are 3, 4, 6, 10, 13, 14, 19, 21 and 22, and each switch sends every
     * other value to its default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object create() {
        // Allocation through this adapter always throws, naming the target class in the message.
        throw new IllegalArgumentException(StringHelper.concat("Cannot allocate ", (Class) this.target));
    }

    @Override
    public void accept(Object value) {
        // Kind 14 buffers the event into a channel, and every other kind hands it straight to an
        // EventSink.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 14: {
                BufferedChannel channel = (BufferedChannel) target;
                MetricEvent event = (MetricEvent) value;
                // The wrapper carries the event name plus its attributes combined with its extra
                // attributes.
                LogEventWrapper wrapper = new LogEventWrapper(event.name, CollectionUtils.combine(event.attributes, event.extraAttributes));
                // The wrapper is buffered first, then also emitted when no due time is set or the
                // event is at or past it. With nextDueMs 5000, an event at 4999 is only buffered,
                // while one at 5000 is buffered and emitted.
                channel.items.add(wrapper);
                long nextDueMs = channel.nextDueMs;
                // -9223372036854775807L marks an unset time
                if (nextDueMs == -9223372036854775807L || event.timeMs >= nextDueMs) {
                    channel.emit(wrapper);
                }
                return;
            }
            default: {
                ((EventSink) target).record((MetricEvent) value);
                return;
            }
        }
    }

    @Override
    public Object transform(Object value) {
        BitmapScaleConfig config = (BitmapScaleConfig) this.target;
        Bitmap bitmap = (Bitmap) value;
        int width = bitmap.getWidth();
        int maxSize = config.maxSize;
        // Scaling happens only when either side exceeds maxSize, and the smaller ratio keeps the
        // aspect. A 4000x3000 bitmap with maxSize 1000 gets scale 0.25 and becomes 1000x750, with
        // the int casts truncating any fraction.
        if (width > maxSize || bitmap.getHeight() > maxSize) {
            int height = bitmap.getHeight();
            float limit = maxSize;
            float scale = Math.min(limit / width, limit / height);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
        }
        // From API level S the asShared result is returned, and below that the bitmap itself.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bitmap.asShared() : bitmap;
    }

    /**
     * The event is forwarded to the target consumer and the context is dropped.
     */
    @Override
    public void handle(MediaEvent event, EventContext context) {
        ((EventConsumer) this.target).accept(event);
    }

    /**
     * Kind 3 asks a Factory, kind 4 calls a no-argument Constructor (a null argument array counts
     * as zero arguments), and any other kind calls a KotlinCallable with empty arguments. Failures
     * propagate through the declared exceptions.
     */
    public Object createInstance() throws CloneNotSupportedException, IllegalAccessException, InstantiationException, InvocationTargetException, ReflectionException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3: {
                Object instance = ((Factory) target).create();
                return instance;
            }
            case 4: {
                Object instance = ((Constructor) target).newInstance((Object[]) null);
                return instance;
            }
            default: {
                Object instance = ((KotlinCallable) target).callBy(CallArgs.EMPTY);
                return instance;
            }
        }
    }

    public void registerCallback() {
        Function2 callback = (Function2) this.target;
        // The list is reassigned under the registry lock, so concurrent registrations through this
        // method cannot overwrite each other.
        synchronized (CallbackRegistry.lock) {
            CallbackRegistry.callbacks = IterableOps.plus(CallbackRegistry.callbacks, callback);
        }
    }

    @Override
    public boolean release() {
        ResourceReleaser.releaseResource((ResourceReleaser) this.target);
        // The release result is always false, whatever releaseResource did.
        return false;
    }

    @Override
    public void schedule(long timeMs, TimedCallback callback) {
        int kind = this.kind;
        ScopeRecord scopeRecord = (ScopeRecord) this.target;
        switch (kind) {
            // Kind 10 goes through scheduleAt and every other kind through scheduleIn, both on the
            // record's scope.
            case 10: {
                ChannelEvents.scheduleAt(timeMs, callback, scopeRecord.scope);
                return;
            }
            default: {
                ChannelEvents.scheduleIn(timeMs, callback, scopeRecord.scope);
                return;
            }
        }
    }

    @Override
    public Object mapList(Object value, Object items) {
        ExecutionContext context = (ExecutionContext) this.target;
        List list = (List) items;
        DrmEventListener listener = context.listener;
        // Each list element is mapped by a MappingFunction built from the context's DRM listener,
        // false, the incoming value and 25.
        List mapped = ListOps.map(list, new MappingFunction(listener, false, value, 25));
        return mapped;
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19: {
                DatabaseRepo repo = ((DatabaseHolder) target).repo;
                SQLiteDatabase database = repo.getDatabase();
                // Both statements sit in one transaction. endTransaction in finally commits only
                // if setTransactionSuccessful was reached, so a failing statement leaves neither
                // change applied.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The last upload time is concatenated into the SQL text rather than bound as
                    // a parameter.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + repo.metricsState.lastMetricsUploadMs()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                WorkerTask task = (WorkerTask) target;
                // The default kind passes every record matched by the repo query to the writer
                // with 1 and false.
                Iterable<LogEventRecord> iterable = (Iterable<LogEventRecord>) task.repo.query(new Checks(8));
                for (LogEventRecord record : iterable) {
                    task.writer.write(record, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Object process(ChildState child, EventContext context, int writer) {
        RequestHandler handler = (RequestHandler) this.target;
        CompletedMarker completed = CompletedMarker.COMPLETED;
        // An already completed child returns the marker without calling the handler. Otherwise the
        // handler runs before the dispatch, and the same marker is returned either way.
        if (child.isCompleted()) {
            return completed;
        }
        handler.handle(child.state, context);
        EventDispatcher.dispatch(child, context, writer, new DefaultResponder(0));
        return completed;
    }

    @Override
    public void onComplete(Task task) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 13: {
                Promise promise = (Promise) target;
                // getClass forces a NullPointerException on a null task before it is read.
                task.getClass();
                // Failure rejects with a fresh PromiseError, and the task's own exception is not
                // passed along.
                if (task.isSuccessful()) {
                    promise.resolve(null);
                } else {
                    promise.reject(new PromiseError());
                }
                return;
            }
            case 21: {
                ActivityLauncher.startActivity((Intent) target);
                return;
            }
            case 22: {
                ((ScheduledDispatch) target).handler.dispatch(null);
                return;
            }
            default: {
                ((ScheduledFuture) target).cancel(false);
                return;
            }
        }
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int kind = this.kind;
        boolean granted = false;
        PermissionRequester requester = null;
        Object target = this.target;
        switch (kind) {
            case 6: {
                PermissionRequestQueue queue = (PermissionRequestQueue) target;
                permissions.getClass();
                grantResults.getClass();
                // Only request code 13 belongs to this queue. Any other code returns false without
                // touching it.
                if (requestCode == 13) {
                    synchronized (queue) {
                        // The queue monitor guards the current callback and the pending list. A
                        // result arriving with no current callback throws.
                        PermissionCallback currentCallback = queue.currentCallback;
                        if (currentCallback == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The current callback gets its results and is cleared before the next
                        // queued request is polled.
                        currentCallback.onResult(queue.buildResults(permissions, grantResults));
                        queue.currentCallback = null;
                        Pair pair = (Pair) queue.pending.poll();
                        block: {
                            Throwable e;
                            // With nothing queued, control falls through to return true.
                            if (pair != null) {
                                ActivityProvider provider = queue.activityProvider;
                                Activity currentActivity;
                                if (provider != null) {
                                    currentActivity = provider.reactContext.getCurrentActivity();
                                } else {
                                    currentActivity = null;
                                }
                                // Only an activity implementing PermissionRequester can carry the
                                // next request. In that case a new kind-6 adapter on the same
                                // queue is passed with code 13, so its answer re-enters this
                                // method and continues the chain.
                                if (currentActivity instanceof PermissionRequester) {
                                    requester = (PermissionRequester) currentActivity;
                                }
                                Object callback;
                                try {
                                    callback = pair.getSecond();
                                } catch (Throwable e1) {
                                    e = e1;
                                    break block;
                                }
                                if (requester != null) {
                                    queue.currentCallback = (PermissionCallback) callback;
                                    String[] requested = (String[]) pair.getFirst();
                                    DispatchAdapter adapter = new DispatchAdapter(6, queue);
                                    requester.requestPermissions(requested, 13, adapter);
                                    try {
                                        return granted;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break block;
                                    }
                                } else {
                                    // No activity to ask: deny this and every queued request.
                                    PermissionCallback fallbackCallback = (PermissionCallback) callback;
                                    String[] requested = (String[]) pair.getFirst();
                                    int length = requested.length;
                                    int[] fallback = new int[length];
                                    // Every requested permission is filled in as denied.
                                    for(int i = 0; i < length; ++i){
                                        fallback[i] = PackageManager.PERMISSION_DENIED;
                                    }
                                    fallbackCallback.onResult(queue.buildResults(requested, fallback));
                                    // Queued requests are also answered with all permissions
                                    // denied, then the pending list is cleared.
                                    for (Pair queued : queue.pending) {
                                        PermissionCallback next = (PermissionCallback) queued.getSecond();
                                        String[] nextRequested = (String[]) queued.getFirst();
                                        int nextLength = nextRequested.length;
                                        int[] nextFallback = new int[nextLength];
                                        for(int i = 0; i < nextLength; ++i){
                                            nextFallback[i] = PackageManager.PERMISSION_DENIED;
                                        }
                                        next.onResult(queue.buildResults(nextRequested, nextFallback));
                                    }
                                    queue.pending.clear();
                                }
                            }
                            try {
                                return true;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                        throw new IllegalMonitorStateException();
                    }
                } else {
                    return granted;
                }
            }
            default: {
                WebPermissionState state = (WebPermissionState) target;
                ArrayList pending = state.pendingResources;
                // The in-progress flag is reset before any callback runs.
                state.requestInProgress = false;
                boolean mediaChecked = false;
                for(int index = 0; index < permissions.length; ++index){
                    String permission = permissions[index];
                    // grantResults is read in step with permissions, so both arrays must have
                    // the same length.
                    boolean isGranted = grantResults[index] == PackageManager.PERMISSION_GRANTED;
                    // The geolocation callback is answered, with retain set to false, only when
                    // both it and the origin are set. Both are then cleared, so it is never
                    // answered twice.
                    if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                        GeolocationPermissions.Callback geoCallback = state.geolocationCallback;
                        if (geoCallback != null) {
                            String geoOrigin = state.geolocationOrigin;
                            if (geoOrigin != null) {
                                if (isGranted) {
                                    geoCallback.invoke(geoOrigin, true, false);
                                } else {
                                    geoCallback.invoke(geoOrigin, false, false);
                                }
                                state.geolocationCallback = null;
                                state.geolocationOrigin = null;
                            }
                        }
                    }
                    // Audio, camera and protected-media results add WebView resource names only
                    // when granted. Yet mediaChecked is set even on denial, so the pending WebView
                    // request is still answered.
                    if (permission.equals("android.permission.RECORD_AUDIO")) {
                        if (isGranted) {
                            ArrayList resources = state.grantedResources;
                            if (resources != null) {
                                resources.add("android.webkit.resource.AUDIO_CAPTURE");
                            }
                        }
                        mediaChecked = true;
                    }
                    if (permission.equals("android.permission.CAMERA")) {
                        if (isGranted) {
                            ArrayList resources = state.grantedResources;
                            if (resources != null) {
                                resources.add("android.webkit.resource.VIDEO_CAPTURE");
                            }
                        }
                        mediaChecked = true;
                    }
                    // This check matches the webkit resource string itself, not an
                    // android.permission name.
                    if (permission.equals("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                        if (isGranted) {
                            ArrayList resources = state.grantedResources;
                            if (resources != null) {
                                resources.add("android.webkit.resource.PROTECTED_MEDIA_ID");
                            }
                        }
                        mediaChecked = true;
                    }
                }
                // The request is granted with whatever resources were collected, possibly none,
                // and then both fields are cleared. With RECORD_AUDIO granted and CAMERA denied,
                // grant receives only AUDIO_CAPTURE.
                if (mediaChecked) {
                    PermissionRequest request = state.permissionRequest;
                    if (request != null) {
                        ArrayList resources = state.grantedResources;
                        if (resources != null) {
                            request.grant((String[]) resources.toArray(new String[0]));
                            state.permissionRequest = null;
                            state.grantedResources = null;
                        }
                    }
                }
                // Remaining pending resources start another request and the method returns false;
                // an empty list returns true.
                if (!pending.isEmpty()) {
                    state.requestPending(pending);
                } else {
                    granted = true;
                }
                return granted;
            }
        }
    }
}
