package unnamed;

/** An entry of a GrowableArray. */
public class ArrayEntry {
}
