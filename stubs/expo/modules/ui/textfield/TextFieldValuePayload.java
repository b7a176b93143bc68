// Stand-in for Expo UI's text field value payload.
package expo.modules.ui.textfield;

public class TextFieldValuePayload {
}
