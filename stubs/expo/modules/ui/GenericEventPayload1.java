// Stand-in for Expo UI's one-value event payload.
package expo.modules.ui;

public final class GenericEventPayload1<T> {
    public final T value;

    public GenericEventPayload1(T value) {
        this.value = value;
    }
}
