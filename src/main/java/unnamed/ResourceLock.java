package unnamed;

import java.util.concurrent.Semaphore;

/** A lock held while a call runs; the caller acquires it and the call's task releases it. */
public class ResourceLock extends Semaphore {
    public ResourceLock() {
        super(1);
    }
}
