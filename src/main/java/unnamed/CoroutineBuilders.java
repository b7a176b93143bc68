package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * Starts block as a child of the scope's job, right away on the calling thread, in a scope of
     * its own job, and completes the child with the block's result unless the block suspended
     * (then the block resumes it).
     */
    public static JobRef launch(CoroutineScope scope, Object context, CoroutineStart start, Function2 block, int mask) {
        JobRef job = new JobRef(scope.job);
        Object result;
        try {
            result = block.invoke(new CoroutineScope(job), job);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (result != CoroutineMarkers.COROUTINE_SUSPENDED) {
            job.resumeWith(result);
        }
        return job;
    }

    /** A fixed-size list over the array, in its order. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfAll(Object[] items) {
        return listOf(items);
    }

    public static ArrayList arrayListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
