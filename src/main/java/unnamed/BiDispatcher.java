package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiDispatcher implements Function2 {
    public final int kind;
    public final Object target;
    public final int slot;
    public final Scope holder;
    public final long timestamp;

    public BiDispatcher(Object target, int slot, Scope holder, long timestamp, int n, int kind) {
        this.kind = kind;
        this.target = target;
        this.slot = slot;
        this.holder = holder;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Kind 0 treats target as SlotRenderer; any other kind treats it as SlotRenderSink, so a
        // target of the wrong type fails here with ClassCastException.
        switch (kind) {
            case 0:
                ((SlotRenderer) target).render(slot, holder, timestamp, (RenderContext) a, ChangedFlags.update(3121));
                return Unit.INSTANCE;

            default:
                ((SlotRenderSink) target).render(slot, holder, timestamp, (RenderContext) a, ChangedFlags.update(3121));
                return Unit.INSTANCE;
        }
    }
}
