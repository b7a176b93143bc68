package unnamed;

public class Checks {
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
