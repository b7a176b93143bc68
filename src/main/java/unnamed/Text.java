/*
 * Wraps one string value in a final field.
 */
package unnamed;

public final class Text {
    public final String value;

    public Text(String value) {
        this.value = value;
    }
}
