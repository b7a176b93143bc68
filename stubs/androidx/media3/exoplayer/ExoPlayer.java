// Stand-in for androidx.media3.exoplayer.ExoPlayer: keeps play-when-ready and output volume.
package androidx.media3.exoplayer;

public class ExoPlayer {
    private volatile boolean playWhenReady;
    private volatile float volume = 1f;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // Stores any value as given, while ExoPlayer constrains volume to 0..1.
        this.volume = volume;
    }
}
