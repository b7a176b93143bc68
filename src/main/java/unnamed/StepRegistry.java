package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The steps a session has taken. */
public final class StepRegistry {
    public final List<Object> steps = new ArrayList<>();

    public synchronized List<Object> snapshot(List<Object> steps) {
        return new ArrayList<>(steps);
    }
}
