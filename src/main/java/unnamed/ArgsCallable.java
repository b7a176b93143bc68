/*
 * A call that takes its arguments as one array and may throw IllegalAccessException.
 */
package unnamed;

public interface ArgsCallable {
    Object call(Object[] args) throws IllegalAccessException;
}
