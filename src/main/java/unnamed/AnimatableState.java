package unnamed;

/** AnimatableOps under the name case 19 uses. */
public final class AnimatableState extends AnimatableOps {
}
