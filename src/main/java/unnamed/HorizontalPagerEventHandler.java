/*
 * Turns values collected from pager flows into typed event objects and passes each one to a single
 * callback. Kinds 0 to 3 wrap a string, a current page, a settled page and a scroll-in-progress
 * flag. Any other kind maps drag interactions to a name.
 */
package unnamed;

import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.HorizontalPagerCurrentPageChangeEvent;
import expo.modules.ui.HorizontalPagerDragInteractionEvent;
import expo.modules.ui.HorizontalPagerScrollInProgressChangeEvent;
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each value collected from a flow to the callback, wrapped in the event type chosen by
 * kind. The collected value must match that kind, or the cast throws ClassCastException.
 */
public final class HorizontalPagerEventHandler implements FlowCollector {
    public final int kind;
    public final Function1 callback;

    public HorizontalPagerEventHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(new GenericEventPayload1((String) value));
                break;
            case 1:
                // Casting to Number accepts any boxed numeric type. intValue truncates fractional
                // or wider values.
                this.callback.invoke(new HorizontalPagerCurrentPageChangeEvent(((Number) value).intValue()));
                break;
            case 2:
                this.callback.invoke(new HorizontalPagerSettledPageChangeEvent(((Number) value).intValue()));
                break;
            case 3:
                this.callback.invoke(new HorizontalPagerScrollInProgressChangeEvent((Boolean) value));
                break;
            default:
                // Every kind outside 0 to 3, including negative ones, lands here and expects a
                // DragInteraction.
                DragInteraction dragInteraction = (DragInteraction) value;
                String interaction;
                if (dragInteraction instanceof DragStart) {
                    interaction = "start";
                } else if (dragInteraction instanceof DragStop) {
                    interaction = "stop";
                } else if (dragInteraction instanceof DragCancel) {
                    interaction = "cancel";
                } else {
                    // other interactions are not reported
                    return Unit.INSTANCE;
                }
                // Only start, stop and cancel reach the callback, with those exact lowercase
                // names.
                this.callback.invoke(new HorizontalPagerDragInteractionEvent(interaction));
                break;
        }
        // emit calls the callback directly and returns Unit, so it never suspends the collector.
        return Unit.INSTANCE;
    }
}
