package unnamed;

public final class StringConcat {
    public static String of(String... parts) {
        return String.join("", parts);
    }
}
