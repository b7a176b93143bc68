/*
 * Records for each view whether it has been processed. The map holds its keys weakly, so it does
 * not keep views alive.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Tracks which views were processed: state 0 new, 2 processed. */
public final class ViewController {
    public final WeakHashMap<View, Integer> states = new WeakHashMap<>();

    /**
     * Static: this checks visibility only and never reads the recorded state.
     */
    public static boolean canHandle(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public int stateOf(View view) {
        Integer state = states.get(view);
        // A view that was never processed reads as state 0.
        return state == null ? 0 : state;
    }

    public void process(View view) {
        states.put(view, 2);
    }
}
