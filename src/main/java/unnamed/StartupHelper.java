package unnamed;

import java.util.concurrent.CountDownLatch;

/** Holds startup back until it is released. */
public final class StartupHelper {
    public final CountDownLatch gate = new CountDownLatch(1);

    public static void release(StartupHelper helper) {
        helper.gate.countDown();
    }
}
