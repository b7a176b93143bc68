package unnamed;

/** The continuation a settings update resumes. */
public interface SuspendCallback extends Continuation {
}
