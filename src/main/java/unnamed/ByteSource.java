/*
 * The reading methods report end of input with EndOfInputException. skip and close declare no
 * checked exception.
 */
package unnamed;

/** Reads bytes from a stream. */
public interface ByteSource {
    short readByte() throws EndOfInputException;

    int readShort() throws EndOfInputException;

    int readFully(int length, byte[] buffer) throws EndOfInputException;

    long skip(long skipCount);

    void close();
}
