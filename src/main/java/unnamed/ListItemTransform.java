package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 7 puts a selection condition in parentheses before the conditions are joined. */
public final class ListItemTransform implements Function1 {
    public ListItemTransform(int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return "(" + item + ")";
    }
}
