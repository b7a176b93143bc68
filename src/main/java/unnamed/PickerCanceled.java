package unnamed;

public final class PickerCanceled extends PickerResult {
    public static final PickerCanceled INSTANCE = new PickerCanceled();
}
