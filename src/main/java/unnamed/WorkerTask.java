package unnamed;

/** Writes the repository's records through the writer. */
public class WorkerTask {
    public final DatabaseRepo repo;
    public final EventWriter writer;

    public WorkerTask(DatabaseRepo repo, EventWriter writer) {
        this.repo = repo;
        this.writer = writer;
    }
}
