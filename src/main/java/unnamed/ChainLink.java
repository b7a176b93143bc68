/*
 * An immutable singly linked node holding a kind, a LinkTarget and the following link.
 */
package unnamed;

public final class ChainLink implements Link {
    public final ChainLink next;
    public final int kind;
    public final LinkTarget target;

    public ChainLink(ChainLink next, int kind, LinkTarget target) {
        this.next = next;
        this.kind = kind;
        this.target = target;
    }
}
