// Stand-in for Expo Calendar's options for the create-event dialog.
package expo.modules.calendar.dialogs;

public class CreatedEventOptions {
}
