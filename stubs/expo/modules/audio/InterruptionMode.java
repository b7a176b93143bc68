// Stand-in for expo.modules.audio.InterruptionMode: how the app's audio treats other apps' audio.
package expo.modules.audio;

public enum InterruptionMode {
    DUCK_OTHERS
}
