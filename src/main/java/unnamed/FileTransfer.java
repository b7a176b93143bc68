package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import kotlin.Unit;

/** Copies a file to an output descriptor (case 8 of MultiStateCoroutine). */
public class FileTransfer {
    public final File file;
    public final ParcelFileDescriptor.AutoCloseOutputStream output;

    public FileTransfer(File file, ParcelFileDescriptor.AutoCloseOutputStream output) {
        this.file = file;
        this.output = output;
    }

    /** Copies the file's bytes to output and closes it. */
    public static Object transfer(FileTransfer transfer, File file, ParcelFileDescriptor.AutoCloseOutputStream output, Continuation continuation) throws IOException {
        try (output) {
            Files.copy(file.toPath(), output);
        }
        return Unit.INSTANCE;
    }
}
