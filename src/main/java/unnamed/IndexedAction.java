package unnamed;

/** Index 2: the cancellation action that removes a listener from the await's source. */
public class IndexedAction implements Runnable {
    private final Object owner;
    private final Object argument;

    public IndexedAction(Object owner, int index, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((ListenerAwait) owner).source.listeners.remove(argument);
    }
}
