package unnamed;

import expo.modules.audio.BaseAudioPlayer;
import kotlin.jvm.functions.Function1;

/** Index 27: a player matches a regained focus if it was paused by the loss or is pending. */
public class IndexedFunction implements Function1<Object, Boolean> {
    private final AudioFocusManager manager;

    public IndexedFunction(AudioFocusManager manager, int index) {
        this.manager = manager;
    }

    @Override
    public Boolean invoke(Object player) {
        return ((BaseAudioPlayer) player).z || manager.pendingPlayers.contains(player);
    }
}
