/*
 * Supplies values for a SessionRegistry as a Function0: kind 0 builds a new SessionHandle around
 * the owner on each call, and any other kind returns owner.getOrCreate().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionFactory implements Function0 {

    public final int kind;
    public final SessionRegistry owner;

    public SessionFactory(SessionRegistry owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SessionRegistry owner = this.owner;
        switch (kind) {
            case 0: {
                return new SessionHandle(owner);
            }
            default: {
                return owner.getOrCreate();
            }
        }
    }
}
