/*
 * Three callbacks for a transition: one each for cancel, finish and reset.
 */
package unnamed;

public interface TransitionListener {
    void onCancel();

    void onFinish();

    void onReset();
}
