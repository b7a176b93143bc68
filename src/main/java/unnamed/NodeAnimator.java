package unnamed;

/** An animation's progress from 0 to 1, and the iteration it is in. */
public class NodeAnimator extends AnimatableRef {
    public int iteration;

    public NodeAnimator() {
        super(0f);
    }

    public void reset(int iteration) {
        this.iteration = iteration;
        value = 0f;
    }

    public Object animateWith(AnimationSpec spec, Continuation continuation) {
        return animateTo(1f, spec, continuation);
    }
}
