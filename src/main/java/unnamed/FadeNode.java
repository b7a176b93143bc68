package unnamed;

/** A node that fades in, or out when hidden or being removed (case 19 of MultiStateCoroutine). */
public class FadeNode {
    public final AnimatableRef alpha;
    public final AnimationSpec fadeSpec;
    public boolean isHidden;
    public boolean isRemoving;

    public FadeNode(AnimatableRef alpha, AnimationSpec fadeSpec) {
        this.alpha = alpha;
        this.fadeSpec = fadeSpec;
    }
}
