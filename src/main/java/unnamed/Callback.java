/*
 * A single-method callback that is handed one result value.
 */
package unnamed;

public interface Callback {
    void onResult(Object value);
}
