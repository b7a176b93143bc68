package unnamed;

public final class MultiPickContract extends SinglePickContract {
    public MultiPickContract(int maxItems) {
        super(maxItems);
    }
}
