/*
 * Hands a bound service's binder to a waiting coroutine. onServiceConnected resumes the pending
 * continuation with the binder at most once. unbind clears the continuation before unbinding, so
 * no later connection callback resumes it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Connection to the recording service; the pending continuation gets the service's binder. */
public class RecordingServiceConnection implements ServiceConnection {
    private final Context context;
    private Continuation pending;

    public RecordingServiceConnection(Context context, Continuation pending) {
        this.context = context;
        this.pending = pending;
    }

    public Continuation pendingContinuation() {
        return pending;
    }

    public void unbind() {
        pending = null;
        context.unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Continuation continuation = pending;
        // Cleared before resuming so that a repeated connection callback finds null and cannot
        // resume the same continuation twice.
        pending = null;
        if (continuation != null) {
            continuation.resumeWith(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
