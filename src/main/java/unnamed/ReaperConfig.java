package unnamed;

/** The launcher's view of what it launched. */
public interface ReaperConfig {
    String launchedItem();
}
