/*
 * A suspendable loop that keeps calling receive on the channel and appends each value to its list.
 * It returns that list once receiving ends with NoSuchElementException, whether the exception is
 * thrown directly or arrives as a failed result after a suspension. invoke builds a fresh instance
 * through create and starts it with Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** Index 16: receives the channel's items until it is closed; the result is the list of them. */
public class ChannelBlock extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final EventChannelRef channel;
    private final List<Object> items = new ArrayList<>();
    private int label;

    public ChannelBlock(int index, Continuation completion, EventChannelRef channel) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Value and index are ignored; the copy shares the channel but starts with its own empty
        // list.
        return new ChannelBlock(16, completion, channel);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        while (true) {
            // Label 1 means result holds the previous receive's outcome; on the first pass the
            // incoming result is ignored.
            if (label == 1) {
                if (ResultChecks.exceptionOrNull(result) instanceof NoSuchElementException) {
                    return items;
                }
                ResultChecks.throwOnFailure(result);
                items.add(result);
            }
            // Set before receiving, so a later resume treats its argument as the received value.
            label = 1;
            try {
                result = EventChannelRef.receive(channel, this);
            } catch (NoSuchElementException e) {
                return items;
            }
            // On suspension the marker goes back to the caller, who resumes invokeSuspend with the
            // value later.
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return result;
            }
        }
    }
}
