package unnamed;

public final class NodeOwner {
    public final ObservedNode node;

    public NodeOwner(ObservedNode node) {
        this.node = node;
    }
}
