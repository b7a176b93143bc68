package unnamed;

/** A worker whose completion others wait for (cases 9 and 10 of MultiStateCoroutine). */
public class WorkerHost {
    public final JobRef completion = new JobRef(null);
}
