package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import expo.modules.audio.BaseAudioPlayer;
import expo.modules.kotlin.AppContext;

/** The app's audio player. */
public class AudioPlayerHandle extends BaseAudioPlayer {
    public AudioPlayerHandle(AppContext appContext, ExoPlayer player, float volume) {
        super(appContext, player, volume);
    }

    /** Sets the output volume, leaving the player's own volume B as it is. */
    public static void setVolume(AudioPlayerHandle handle, float volume) {
        handle.u.setVolume(volume);
    }
}
