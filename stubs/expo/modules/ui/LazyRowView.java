// Stand-in for expo.modules.ui.LazyRowView (Expo UI's lazy row): its content block adds the row's items to the item scope.
package expo.modules.ui;

import kotlin.Unit;

import unnamed.ItemContext;
import unnamed.ViewState;

public class LazyRowView {
    public static Object k(LazyRowView view, ViewState state, ItemContext scope) {
        scope.items.addAll(state.items);
        return Unit.INSTANCE;
    }
}
