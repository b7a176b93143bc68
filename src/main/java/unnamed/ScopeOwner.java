package unnamed;

import kotlin.jvm.functions.Function2;

/** Owns a block run as (scope, continuation) in a coroutine scope (case 26 of MultiStateCoroutine). */
public class ScopeOwner {
    public final Function2<Object, Object, Object> block;

    public ScopeOwner(Function2<Object, Object, Object> block) {
        this.block = block;
    }
}
