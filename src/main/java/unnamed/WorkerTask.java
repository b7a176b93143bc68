package unnamed;

/** Writes the repository's records through the writer; as a touch task it holds a touch state. */
public class WorkerTask {
    public DatabaseRepo repo;
    public EventWriter writer;
    public TouchState state;

    public WorkerTask() {
    }

    public WorkerTask(DatabaseRepo repo, EventWriter writer) {
        this.repo = repo;
        this.writer = writer;
    }
}
