package unnamed;

import kotlin.jvm.functions.Function0;

/** A click action: runs the handler and reports the click as handled. */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Producer onClick;

    public ClickAction(int kind, Producer onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Boolean.TRUE;
    }
}
