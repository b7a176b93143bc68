package unnamed;

import java.io.IOException;

/** Thrown when a read finds the stream at its end. */
public class EndOfInputException extends IOException {
}
