/*
 * A shared singleton picker result that carries no picked items.
 */
package unnamed;

public final class PickerNoResult extends PickerResult {
    public static final PickerNoResult INSTANCE = new PickerNoResult();
}
