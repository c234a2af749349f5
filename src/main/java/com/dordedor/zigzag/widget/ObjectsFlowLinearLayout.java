/*
 * A LinearLayout that fades its children out and back in a staggered wave. setupAnimations builds
 * one endlessly repeating alpha animation per child and groups them in a single AnimatorSet. The
 * visibility, attach and detach overrides keep the set running only while the layout is visible
 * and attached, and they restart it from the beginning whenever it becomes visible.
 */
package com.dordedor.zigzag.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ObjectsFlowLinearLayout extends LinearLayout {
    private final AnimatorSet animatorSet = new AnimatorSet();

    public ObjectsFlowLinearLayout(final Context context) {
        super(context);
    }

    public ObjectsFlowLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ObjectsFlowLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public ObjectsFlowLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the children present at this call are animated; with no children the set plays nothing.
     */
    void setupAnimations() {
        // Alpha keyframes over a 1000 ms cycle: the child fades out over 0 to 350 ms, stays hidden
        // until 650 ms, then fades back in by 1000 ms.
        final Keyframe frameBegin = Keyframe.ofFloat(0f, 1f);
        final Keyframe frameInMid = Keyframe.ofFloat(.35f, 0f);
        final Keyframe frameEnd = Keyframe.ofFloat(.65f, 0f);
        final Keyframe frameOutMid = Keyframe.ofFloat(1f, 1f);
        final PropertyValuesHolder frames = PropertyValuesHolder.ofKeyframe(View.ALPHA, frameBegin, frameInMid, frameEnd, frameOutMid);

        final int childCount = getChildCount();
        final ArrayList<Animator> animatorList = new ArrayList<>();

        for (int i = 0; i < childCount; ++i) {
            final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getChildAt(i), frames);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1000L);
            // Child i starts i times 130 ms later, so the third child starts at 260 ms. A start
            // delay comes only before the first run, so the offsets carry through every repeat.
            animator.setStartDelay(i * 130);
            animator.setRepeatCount(ObjectAnimator.INFINITE);

            animatorList.add(animator);
        }

        animatorSet.playTogether(animatorList);
        // Reapplies the current visibility, which starts the set if the layout is already visible.
        setVisibility(getVisibility());
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            // Cancelling first makes each VISIBLE call restart the set from its first frame.
            animatorSet.cancel();
            animatorSet.start();
        } else {
            animatorSet.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setVisibility(getVisibility());
    }

    @Override
    protected void onDetachedFromWindow() {
        animatorSet.cancel();
        super.onDetachedFromWindow();
    }
}
