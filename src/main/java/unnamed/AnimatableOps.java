/*
 * Forwards animateTo using the target's float value. The initial velocity, listener and mask are
 * not used.
 */
package unnamed;

public class AnimatableOps {
    public static Object animateTo(AnimatableRef animatable, Object target, AnimationSpec spec, Object initialVelocity, Object listener, Continuation continuation, int mask) {
        return animatable.animateTo(((Number) target).floatValue(), spec, continuation);
    }
}
