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

    public HorizontalPagerEventHandler(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                GenericEventPayload1 genericEventPayload = new GenericEventPayload1((String) obj);
                this.callback.invoke(genericEventPayload);
                break;
            // Kinds 1 and 2 both take any Number and truncate it to an int page index.
            case 1:
                HorizontalPagerCurrentPageChangeEvent currentPageChangeEvent = new HorizontalPagerCurrentPageChangeEvent(((Number) obj).intValue());
                this.callback.invoke(currentPageChangeEvent);
                break;
            case 2:
                HorizontalPagerSettledPageChangeEvent settledPageChangeEvent = new HorizontalPagerSettledPageChangeEvent(((Number) obj).intValue());
                this.callback.invoke(settledPageChangeEvent);
                break;
            case 3:
                HorizontalPagerScrollInProgressChangeEvent scrollInProgressChangeEvent = new HorizontalPagerScrollInProgressChangeEvent(((Boolean) obj).booleanValue());
                this.callback.invoke(scrollInProgressChangeEvent);
                break;
            // Every kind above 3 treats the value as a DragInteraction. Only start, stop and
            // cancel reach the callback.
            default:
                DragInteraction dragInteraction = (DragInteraction) obj;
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
                this.callback.invoke(new HorizontalPagerDragInteractionEvent(interaction));
                break;
        }
        return Unit.INSTANCE;
    }
}
