/*
 * Holds one mutable list, initially empty, created for each instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Container {
    public final List items = new ArrayList();
}
