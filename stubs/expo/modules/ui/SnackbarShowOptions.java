// Stand-in for Expo UI's SnackbarShowOptions: the options record of a snackbar call.
package expo.modules.ui;

public class SnackbarShowOptions {
}
