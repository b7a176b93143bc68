package unnamed;

import java.io.IOException;

/** An InputDataSource failed to open. */
public class SourceOpenException extends IOException {
}
