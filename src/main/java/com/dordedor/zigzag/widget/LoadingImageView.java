/*
 * ImageView that pulses while visible: a 750 ms loop fades it in, holds and fades it out while
 * scaling it from 0 to 3. The animation restarts whenever the view is made visible, starts on
 * attach if not already running, and is cancelled when hidden or detached.
 */
package com.dordedor.zigzag.widget;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LoadingImageView extends ImageView {

    private AnimatorSet animatorSet;

    public LoadingImageView(Context context) {
        super(context);
        setupAnimators();
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimators();
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupAnimators();
    }

    private void setupAnimators() {
        // At 750 ms: fade in over about 188 ms, full alpha until about 563 ms, then fade out.
        Keyframe keyframeAlpha1 = Keyframe.ofFloat(0f, 0f);
        Keyframe keyframeAlpha2 = Keyframe.ofFloat(0.25f, 1f);
        Keyframe keyframeAlpha3 = Keyframe.ofFloat(0.75f, 1f);
        Keyframe keyframeAlpha4 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe("alpha", keyframeAlpha1, keyframeAlpha2, keyframeAlpha3, keyframeAlpha4);
        ObjectAnimator alphaAni = ObjectAnimator.ofPropertyValuesHolder(this, alphaHolder);
        alphaAni.setRepeatCount(ObjectAnimator.INFINITE);


        // Scale reaches 1 at half the cycle (375 ms) and 3 at its end; the same keyframes drive
        // both axes.
        Keyframe kf1 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf2 = Keyframe.ofFloat(0.5f, 1f);
        Keyframe kf3 = Keyframe.ofFloat(1f, 3f);
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe("scaleX", kf1, kf2, kf3);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(this, holderX);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe("scaleY", kf1, kf2, kf3);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(this, holderY);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAni, scaleXAnimator, scaleYAnimator);
        // Sets the duration of all three child animators.
        animatorSet.setDuration(750);
        // Must follow the animator set's creation, since the override uses it; starts the pulse if
        // the view is visible at construction.
        setVisibility(getVisibility());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Cancel before start makes a repeated VISIBLE call restart the cycle from the
            // beginning.
            animatorSet.cancel();
            animatorSet.start();
        } else {
            animatorSet.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animatorSet.cancel();
        super.onDetachedFromWindow();
    }
}
