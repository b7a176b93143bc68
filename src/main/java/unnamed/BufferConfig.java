package unnamed;

/** The audio stream's read buffer size, sample rate and channel count. */
public final class BufferConfig {
    public final int bufferSize;
    public final int sampleRate;
    public final int channels;

    public BufferConfig(int bufferSize, int sampleRate, int channels) {
        this.bufferSize = bufferSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }
}
