package unnamed;

import java.util.Objects;

public final class ObjectsUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
