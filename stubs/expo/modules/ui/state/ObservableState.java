// Stand-in for Expo UI's ObservableState: a value that views observe; w0 sets it.
package expo.modules.ui.state;

public class ObservableState {
    public volatile Object value;

    public void w0(Object value) {
        this.value = value;
    }
}
