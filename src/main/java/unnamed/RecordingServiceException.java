/*
 * A CodedException tagged ERR_RECORDING_SERVICE, with the given message and no cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public class RecordingServiceException extends CodedException {
    public RecordingServiceException(String message, int code) {
        super("ERR_RECORDING_SERVICE", message, null);
    }
}
