package unnamed;

/** MutableValueState under the name TaskInvoker uses. */
public class eb6 extends MutableValueState {
}
