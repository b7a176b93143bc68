// Stand-in for Expo's SharedObject: U sends an event to JavaScript; here the events are kept in order.
package expo.modules.kotlin.sharedobjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class SharedObject {
    public final List<Pair<String, Map>> events = new ArrayList<>();

    public void U(String eventName, Map body) {
        synchronized (events) {
            events.add(new Pair<>(eventName, body));
        }
    }
}
