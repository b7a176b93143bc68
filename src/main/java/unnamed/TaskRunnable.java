package unnamed;

/** A task run as it is; Runnable under the name its callers use. */
public interface TaskRunnable extends Runnable {
}
