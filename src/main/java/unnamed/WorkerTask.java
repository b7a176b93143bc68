package unnamed;

public class WorkerTask {
    public TouchState state;
}
