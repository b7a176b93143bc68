// Stand-in for Expo Video's VideoPlayer: G holds the source to play, H0 prepares it.
package expo.modules.video.player;

import expo.modules.video.records.VideoSource;

public class VideoPlayer {
    public VideoSource G; // the source set but not yet prepared
    public VideoSource currentSource; // the source the player has prepared

    /** Prepares the set source: it becomes the one playing. */
    public void H0() {
        currentSource = G;
    }
}
