/*
 * Callback taking a boolean flag and a list of items to dispatch.
 */
package unnamed;

import java.util.List;

public interface Dispatcher {
    void dispatch(boolean flag, List items);
}
