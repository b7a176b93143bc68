// Stand-in for Expo's image loader service.
package expo.modules.imageloader;

public class ImageLoaderService implements expo.modules.kotlin.services.Service {
}
