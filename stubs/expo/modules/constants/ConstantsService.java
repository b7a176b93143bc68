// Stand-in for Expo's constants service.
package expo.modules.constants;

public class ConstantsService implements expo.modules.kotlin.services.Service {
}
