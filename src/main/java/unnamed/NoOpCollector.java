package unnamed;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public boolean emit(Object value) {
        return true;
    }
}
