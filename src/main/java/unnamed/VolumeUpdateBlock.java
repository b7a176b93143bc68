/*
 * A two-argument function that applies one volume to a BaseAudioPlayer and returns Unit as soon as
 * it has done so.
 */
package unnamed;

import expo.modules.audio.BaseAudioPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a player's output volume; when persist is set, also its own volume B. */
public class VolumeUpdateBlock implements Function2<Object, Object, Object> {
    private final float volume;
    private final BaseAudioPlayer player;
    private final boolean persist;

    public VolumeUpdateBlock(float volume, BaseAudioPlayer player, boolean persist, Continuation completion) {
        this.volume = volume;
        this.player = player;
        this.persist = persist;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // player.u gets the volume on every call, whatever persist is.
        player.u.setVolume(volume);
        // When persist is false, B keeps its previous value.
        if (persist) {
            player.B = volume;
        }
        return Unit.INSTANCE;
    }
}
