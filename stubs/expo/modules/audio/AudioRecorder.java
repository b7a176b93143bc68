// Stand-in for expo-audio's AudioRecorder: its id (B); events go through SharedObject.U.
package expo.modules.audio;

import expo.modules.kotlin.sharedobjects.SharedObject;

public class AudioRecorder extends SharedObject {
    public final String B;

    public AudioRecorder(String id) {
        this.B = id;
    }
}
