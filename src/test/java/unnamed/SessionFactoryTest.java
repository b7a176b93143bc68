/*
 * Checks that a session factory of kind 0 makes a new handle, owned by the registry, on each call,
 * while another kind returns one handle that every call shares.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SessionFactoryTest {
    @Test
    public void kindZeroMakesNewHandlesOthersShareOne() {
        SessionRegistry registry = new SessionRegistry();
        SessionFactory fresh = new SessionFactory(registry, 0);
        SessionHandle a = (SessionHandle) fresh.invoke();
        assertSame(registry, a.owner);
        assertNotSame(a, fresh.invoke());
        // Kind 1 returns the same object on each call, and it is still owned by the registry.
        SessionFactory shared = new SessionFactory(registry, 1);
        Object one = shared.invoke();
        assertSame(one, shared.invoke());
        assertSame(registry, ((SessionHandle) one).owner);
    }
}
