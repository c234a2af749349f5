/*
 * A FlowerAnimationViewBase subclass that loads petalTranslation from a dimension resource during
 * construction. It starts the animation the first time onFinishInflate runs. Each constructor
 * registers the instance with its own OnViewChangedNotifier. The first onFinishInflate fires that
 * notifier, which calls onViewChanged and so startAnimation, before the base class's
 * onFinishInflate runs. The static build methods call onFinishInflate themselves for views created
 * in code, so they return a view whose animation has already started.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dordedor.zigzag.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlowerAnimationView_
    extends FlowerAnimationViewBase
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public FlowerAnimationView_(Context context) {
        super(context);
        initPetalTranslation();
    }

    public FlowerAnimationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPetalTranslation();
    }

    public FlowerAnimationView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPetalTranslation();
    }

    public static FlowerAnimationViewBase build(Context context) {
        FlowerAnimationView_ instance = new FlowerAnimationView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static FlowerAnimationViewBase build(Context context, AttributeSet attrs) {
        FlowerAnimationView_ instance = new FlowerAnimationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FlowerAnimationViewBase build(Context context, AttributeSet attrs, int defStyle) {
        FlowerAnimationView_ instance = new FlowerAnimationView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    private void initPetalTranslation() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // The value is set in the constructor, before onFinishInflate can run, so startAnimation
        // always sees it. getDimensionPixelSize rounds the dimension to whole pixels.
        this.petalTranslation = getContext() .getResources() .getDimensionPixelSize(R.dimen.widget_flower_animation_petal_translation);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    // Notify view-changed listeners only on the first call.
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // This runs once per instance because of the inflated flag, so later onFinishInflate calls
        // do not start the animation again.
        startAnimation();
    }

}
