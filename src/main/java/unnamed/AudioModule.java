/*
 * Writes content into a file, replacing what it held before. A String is decoded as UTF-8 or, when
 * the options name base64, as base64. Any other value is taken as a byte array.
 */
package unnamed;

import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.types.Either;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AudioModule extends ModuleBase {
    /** Writes text (utf8, or base64 when the options say so) or bytes into the file. */
    public static void write(AudioModule module, FileSystemFile file, Either content, WriteOptions options) throws IOException {
        Object value = content.value;
        byte[] bytes;
        if (value instanceof String) {
            // Null options, or any other encoding name, mean UTF-8.
            boolean base64 = options != null && "base64".equals(options.encoding);
            // Invalid base64 makes the decoder throw IllegalArgumentException before the file is
            // opened, so the file is left as it was.
            bytes = base64 ? Base64.getDecoder().decode((String) value) : ((String) value).getBytes(StandardCharsets.UTF_8);
        } else {
            bytes = (byte[]) value;
        }
        // Opening the file truncates it, and try-with-resources closes the stream even when the
        // write fails.
        try (FileOutputStream out = new FileOutputStream(file.file)) {
            out.write(bytes);
        }
    }
}
