// Stand-in for expo.modules.kotlin.exception.CodedException: an error handed to JavaScript.
package expo.modules.kotlin.exception;

public class CodedException extends RuntimeException {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
