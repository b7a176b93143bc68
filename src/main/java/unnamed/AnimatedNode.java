package unnamed;

/** A node that runs its animation when started (case 4 of MultiStateCoroutine). */
public class AnimatedNode {
    public final NodeAnimator animator = new NodeAnimator();
    public final AnimationSpec animationSpec;
    public final boolean restartOnStart;

    public AnimatedNode(AnimationSpec animationSpec, boolean restartOnStart) {
        this.animationSpec = animationSpec;
        this.restartOnStart = restartOnStart;
    }
}
