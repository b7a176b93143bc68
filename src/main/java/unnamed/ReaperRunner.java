package unnamed;

public final class ReaperRunner {
    /** The two values CredentialDescriptor registers under id 2. */
    public static Object first;
    public static Object second;

    private ReaperRunner() {
    }
}
