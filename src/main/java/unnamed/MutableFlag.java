package unnamed;

/** MutableValueState holding a Boolean. */
public class MutableFlag extends MutableValueState {
}
