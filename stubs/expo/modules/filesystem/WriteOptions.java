// Stand-in for expo-file-system's WriteOptions: the text encoding ("utf8" or "base64").
package expo.modules.filesystem;

public class WriteOptions {
    public final String encoding;

    public WriteOptions(String encoding) {
        this.encoding = encoding;
    }
}
