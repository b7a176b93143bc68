// Stand-in for Expo UI's chip pressed event.
package expo.modules.ui;

public class ChipPressedEvent {
}
