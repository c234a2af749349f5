/*
 * No-op Animation.AnimationListener; subclasses override only the callbacks they need, and the
 * rest do nothing, even for a null animation.
 */
package listeners;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public void onAnimationStart(@Nullable Animation animation) {
    }
}
