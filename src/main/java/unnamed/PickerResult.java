package unnamed;

/** What the image picker returned. */
public abstract class PickerResult {
}
