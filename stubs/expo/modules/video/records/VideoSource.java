// Stand-in for Expo Video's VideoSource record: what a player plays.
package expo.modules.video.records;

public class VideoSource {
}
