package unnamed;

import java.io.IOException;

/** An InputDataSource was refused access. */
public class SourceAccessException extends IOException {
}
