package unnamed;

import expo.modules.audio.InterruptionMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Audio focus state of the app's players (case 1 of MultiStateCoroutine applies focus changes). */
public class AudioFocusManager {
    /** What a regained focus does to the matching players (by ordinal). */
    public enum Behavior {
        RESUME, PAUSE_AND_HOLD, PAUSE, RESUME_ALL
    }

    public boolean isActive = true;
    public boolean hasFocus;
    public boolean pendingResume;
    public boolean managesFocus = true;
    public InterruptionMode interruptionMode;
    public Behavior behavior = Behavior.RESUME;
    public final List<AudioPlayerHandle> registeredPlayers = new ArrayList<>();
    /** Players that asked to play while focus was away. */
    public final List<AudioPlayerHandle> pendingPlayers = new ArrayList<>();

    public Sequence<Object> players() {
        return CollectionsKt.asSequence(new ArrayList<Object>(registeredPlayers));
    }

    /** Settles the bookkeeping after a lasting focus change: no player is pending any more. */
    public void updateFocusState() {
        pendingPlayers.clear();
    }

    public boolean hasPlayablePlayers() {
        for (AudioPlayerHandle player : registeredPlayers) {
            if (player.z || player.z0()) {
                return true;
            }
        }
        return false;
    }

    public Behavior focusBehavior() {
        return behavior;
    }

    /** Resumes the players. */
    public static void applyToPlayers(AudioFocusManager manager, List<?> players) {
        for (Object player : players) {
            AudioPlayerHandle handle = (AudioPlayerHandle) player;
            handle.z = false;
            handle.u.setPlayWhenReady(true);
        }
    }
}
