// Stand-in for expo.modules.kotlin.exception.UnexpectedException: wraps any other error as coded.
package expo.modules.kotlin.exception;

public class UnexpectedException extends CodedException {
    public UnexpectedException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
