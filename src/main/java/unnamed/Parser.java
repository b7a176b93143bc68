package unnamed;

public final class Parser {
    private Parser() {
    }

    // null when the text is no decimal int
    public static Integer parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
