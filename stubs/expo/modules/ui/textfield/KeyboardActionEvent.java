// Stand-in for Expo UI's text field keyboard action event.
package expo.modules.ui.textfield;

public class KeyboardActionEvent {
}
