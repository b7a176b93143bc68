package unnamed;

import java.io.IOException;

/** An InputDataSource failed to read. */
public class SourceReadException extends IOException {
}
