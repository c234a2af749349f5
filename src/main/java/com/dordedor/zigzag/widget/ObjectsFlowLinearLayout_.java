/*
 * An ObjectsFlowLinearLayout subclass that calls setupAnimations the first time onFinishInflate
 * runs. Each constructor registers the instance with its own OnViewChangedNotifier through init_.
 * The first onFinishInflate fires that notifier, which invokes onViewChanged. When the layout is
 * inflated from XML, this happens after its children have been added, so each of those children
 * gets an animation.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ObjectsFlowLinearLayout_
    extends ObjectsFlowLinearLayout
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ObjectsFlowLinearLayout_(Context context) {
        super(context);
        init_();
    }

    public ObjectsFlowLinearLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ObjectsFlowLinearLayout_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public ObjectsFlowLinearLayout_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init_();
    }

    /**
     * A layout built here has no children when onFinishInflate is called. setupAnimations
     * therefore finds 0 children, and children added later are never animated.
     */
    public static ObjectsFlowLinearLayout build(Context context) {
        ObjectsFlowLinearLayout_ instance = new ObjectsFlowLinearLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ObjectsFlowLinearLayout build(Context context, AttributeSet attrs) {
        ObjectsFlowLinearLayout_ instance = new ObjectsFlowLinearLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ObjectsFlowLinearLayout build(Context context, AttributeSet attrs, int defStyle) {
        ObjectsFlowLinearLayout_ instance = new ObjectsFlowLinearLayout_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static ObjectsFlowLinearLayout build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        ObjectsFlowLinearLayout_ instance = new ObjectsFlowLinearLayout_(context, attrs, defStyle, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // This instance's notifier is swapped in just long enough to register the view with it,
        // and then the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Lets the notifier's listeners look up this layout's children by id.
        return findViewById(id);
    }

    // Notify view-changed listeners only on the first call.
    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate from adding another set of animators.
        if (!inflated) {
            inflated = true;
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        setupAnimations();
    }

}
