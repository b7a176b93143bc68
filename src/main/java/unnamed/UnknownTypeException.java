/*
 * A checked exception that carries only a message.
 */
package unnamed;

public final class UnknownTypeException extends Exception {
    public UnknownTypeException(String message) {
        super(message);
    }
}
