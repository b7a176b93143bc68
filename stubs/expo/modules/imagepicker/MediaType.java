// Stand-in for Expo image picker's MediaType: the type of one picked item.
package expo.modules.imagepicker;

public enum MediaType {
    IMAGE,
    VIDEO
}
