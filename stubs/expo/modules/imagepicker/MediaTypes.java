// Stand-in for Expo image picker's MediaTypes: which media may be picked.
package expo.modules.imagepicker;

public enum MediaTypes {
    IMAGES,
    VIDEOS,
    ALL
}
