/*
 * Adapts a one-argument callback into an event dispatch. Each call sends its value to target
 * together with sender. caseIndex picks how the value is treated. Cases 9 and default wrap a
 * Boolean in GenericEventPayload1, and every other case casts the value to one event or payload
 * type. A value of the wrong type throws ClassCastException at the cast. Every branch returns
 * Unit.
 */
package unnamed;

import expo.modules.ui.ChipPressedEvent;
import expo.modules.ui.GenericEventPayload1;
import expo.modules.ui.HorizontalPagerDragInteractionEvent;
import expo.modules.ui.ToggleButtonValueChangeEvent;
import expo.modules.ui.textfield.KeyboardActionEvent;
import expo.modules.ui.textfield.TextFieldSelectionPayload;
import expo.modules.ui.textfield.TextFieldValuePayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
    /**
     * Fixed at construction. It decides the cast applied to every value this instance receives.
     */
    public final int caseIndex;
    public final EventTarget target;

    public final EventSender sender;


    public EventForwarder(EventTarget eventTarget, EventSender eventSender, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = eventTarget;
        this.sender = eventSender;
    }



    @Override
    public final Object invoke(Object value) {
        // Type groups: 0 is a pager drag event, 1–4 are chip presses, 5–8 are toggle changes,
        // 10–17 are text field values, payloads, keyboard actions and selections, and 9 and
        // default are Booleans.
        switch (this.caseIndex) {
            case 0:
                this.target.dispatch(this.sender, (HorizontalPagerDragInteractionEvent) value);
                return Unit.INSTANCE;
            case 1:
                this.target.dispatch(this.sender, (ChipPressedEvent) value);
                return Unit.INSTANCE;
            case 2:
                this.target.dispatch(this.sender, (ChipPressedEvent) value);
                return Unit.INSTANCE;
            case 3:
                this.target.dispatch(this.sender, (ChipPressedEvent) value);
                return Unit.INSTANCE;
            case 4:
                this.target.dispatch(this.sender, (ChipPressedEvent) value);
                return Unit.INSTANCE;
            case 5:
                this.target.dispatch(this.sender, (ToggleButtonValueChangeEvent) value);
                return Unit.INSTANCE;
            case 6:
                this.target.dispatch(this.sender, (ToggleButtonValueChangeEvent) value);
                return Unit.INSTANCE;
            case 7:
                this.target.dispatch(this.sender, (ToggleButtonValueChangeEvent) value);
                return Unit.INSTANCE;
            case 8:
                this.target.dispatch(this.sender, (ToggleButtonValueChangeEvent) value);
                return Unit.INSTANCE;
            case 9:
                // The raw Boolean is wrapped here, while cases 11 and 15 expect the caller to pass
                // an already built GenericEventPayload1.
                this.target.dispatch(this.sender, new GenericEventPayload1<>((Boolean) value));
                return Unit.INSTANCE;
            case 10:
                this.target.dispatch(this.sender, (TextFieldValuePayload) value);
                return Unit.INSTANCE;
            case 11:
                this.target.dispatch(this.sender, (GenericEventPayload1) value);
                return Unit.INSTANCE;
            case 12:
                this.target.dispatch(this.sender, (KeyboardActionEvent) value);
                return Unit.INSTANCE;
            case 13:
                this.target.dispatch(this.sender, (TextFieldSelectionPayload) value);
                return Unit.INSTANCE;
            case 14:
                this.target.dispatch(this.sender, (TextFieldValuePayload) value);
                return Unit.INSTANCE;
            case 15:
                this.target.dispatch(this.sender, (GenericEventPayload1) value);
                return Unit.INSTANCE;
            case 16:
                this.target.dispatch(this.sender, (KeyboardActionEvent) value);
                return Unit.INSTANCE;
            case 17:
                this.target.dispatch(this.sender, (TextFieldSelectionPayload) value);
                return Unit.INSTANCE;
            default:
                // Any caseIndex above 17 lands here and is treated like case 9.
                this.target.dispatch(this.sender, new GenericEventPayload1<>((Boolean) value));
                return Unit.INSTANCE;
        }
    }
}
