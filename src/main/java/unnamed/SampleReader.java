/*
 * A single-method interface that reads a sample into a buffer at a position and an offset and
 * returns an int.
 */
package unnamed;

public interface SampleReader {
    int readSample(SampleBuffer target, long positionUs, int offset);
}
