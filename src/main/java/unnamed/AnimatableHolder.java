/*
 * Wraps one AnimatableRef in a final field and adds nothing else.
 */
package unnamed;

public class AnimatableHolder {
    public final AnimatableRef animatable;

    public AnimatableHolder(AnimatableRef animatable) {
        this.animatable = animatable;
    }
}
