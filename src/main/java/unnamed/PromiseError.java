package unnamed;

/** The error a promise is rejected with when its task failed. */
public class PromiseError extends Exception {
}
