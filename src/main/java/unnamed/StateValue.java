package unnamed;

/** MutableValueState under the name CaptureInvoker uses. */
public class StateValue extends MutableValueState {
}
