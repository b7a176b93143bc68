package unnamed;

/** A view holder's state: its view item and the value last loaded into it. */
public final class ViewHolderState {
    public final ViewItem item;
    public volatile Object loaded;

    public ViewHolderState(ViewItem item) {
        this.item = item;
    }
}
