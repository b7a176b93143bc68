/*
 * A single-method mapping from one untyped value to another.
 */
package unnamed;

public interface BitmapTransformer {
    Object transform(Object value);
}
