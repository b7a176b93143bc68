package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node whose observers are told of changes. */
public class ObservedNode {
    public final List<Runnable> observers = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
