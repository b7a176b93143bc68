package unnamed;

import java.util.List;

public final class PickerSuccess extends PickerResult {
    // Pairs of MediaType and Uri, in picking order
    public final List items;

    public PickerSuccess(List items) {
        this.items = items;
    }
}
