package unnamed;

/** A text view whose own layout manager re-lays its text out on request. */
public interface LayoutTextView {
    Manager getLayoutManager();

    interface Manager {
        void requestRelayout();
    }
}
