package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The scope a lazy list's items are added to. */
public final class ItemContext {
    public final List items = new ArrayList();
}
