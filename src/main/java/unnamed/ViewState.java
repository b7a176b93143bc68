package unnamed;

import java.util.List;

/** A view's state: the items it shows. */
public final class ViewState {
    public final List items;

    public ViewState(List items) {
        this.items = items;
    }
}
