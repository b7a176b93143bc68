package unnamed;

/** Holds the data of one sample. */
public class SampleBuffer {
}
