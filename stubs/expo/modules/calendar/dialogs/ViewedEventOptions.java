// Stand-in for Expo Calendar's options for the view-event dialog.
package expo.modules.calendar.dialogs;

public class ViewedEventOptions {
}
