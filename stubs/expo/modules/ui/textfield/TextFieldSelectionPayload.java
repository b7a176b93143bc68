// Stand-in for Expo UI's text field selection payload.
package expo.modules.ui.textfield;

public class TextFieldSelectionPayload {
}
