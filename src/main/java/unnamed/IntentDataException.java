package unnamed;

/** The data given to an IntentParser cannot make an Intent. */
public class IntentDataException extends Exception {
}
