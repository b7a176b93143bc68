package unnamed;

public final class Preconditions {
    /** Rejects a null among the first count elements, naming its index. */
    public static Object[] checkElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}
