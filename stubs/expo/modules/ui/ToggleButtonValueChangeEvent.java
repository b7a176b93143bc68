// Stand-in for Expo UI's toggle button value change event.
package expo.modules.ui;

public class ToggleButtonValueChangeEvent {
}
