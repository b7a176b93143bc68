package unnamed;

/** The scope a compose function runs in. */
public interface ComposeScope {
}
