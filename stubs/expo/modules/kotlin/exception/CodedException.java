// Stand-in for Expo's CodedException: an exception with an error code for JavaScript (unchecked, as in Kotlin).
package expo.modules.kotlin.exception;

public class CodedException extends RuntimeException {
    public final String code;

    public CodedException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
