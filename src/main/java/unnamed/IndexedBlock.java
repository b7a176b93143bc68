package unnamed;

import kotlin.jvm.functions.Function2;

/** Index 9: runs the owner's block in the given scope. */
public class IndexedBlock implements Function2<Object, Object, Object> {
    private final ScopeOwner owner;

    public IndexedBlock(int index, Continuation completion, ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.block.invoke(scope, continuation);
    }
}
