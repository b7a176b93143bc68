package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/** A snake whose value animates to a target; onEnd gets the value it ends at. */
public final class Snake {
    public float value;

    public void animateTo(Float target, Function1 onEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(value, target);
        animator.addUpdateListener(update -> value = (Float) update.getAnimatedValue());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.invoke(value);
            }
        });
        animator.start();
    }
}
