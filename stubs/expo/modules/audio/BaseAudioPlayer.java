// Stand-in for expo.modules.audio.BaseAudioPlayer: a player's volume (B), resume-after-interruption
// flag (z) and ExoPlayer (u); z0() tells whether it plays, E0() pauses it.
package expo.modules.audio;

import androidx.media3.exoplayer.ExoPlayer;
import expo.modules.kotlin.AppContext;

public class BaseAudioPlayer {
    public float B;
    public boolean z;
    public final ExoPlayer u;
    private final AppContext appContext;

    public BaseAudioPlayer(AppContext appContext, ExoPlayer player, float volume) {
        this.appContext = appContext;
        this.u = player;
        this.B = volume;
    }

    public AppContext k0() {
        return appContext;
    }

    public boolean z0() {
        return u.getPlayWhenReady();
    }

    public void E0() {
        u.setPlayWhenReady(false);
    }
}
