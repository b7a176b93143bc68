package unnamed;

import java.util.Collections;
import java.util.List;

public class ListBuilders {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
