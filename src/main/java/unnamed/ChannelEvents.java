package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelEvents {
    private ChannelEvents() {
    }

    /** Runs callback at timeMs (wall clock) unless the scope's job is cancelled first. */
    public static JobRef scheduleAt(long timeMs, TimedCallback callback, CoroutineScope scope) {
        return scheduleIn(timeMs - System.currentTimeMillis(), callback, scope);
    }

    /** Runs callback after delayMs in a child job of the scope, unless that job is cancelled. */
    public static JobRef scheduleIn(long delayMs, TimedCallback callback, CoroutineScope scope) {
        Function2 block = (receiver, completion) -> SuspendHelpers.delay(delayMs, result -> {
            JobRef job = (JobRef) completion;
            if (job.isActive()) {
                callback.run();
            }
            job.resumeWith(Unit.INSTANCE);
        });
        return CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 0);
    }
}
