/*
 * An ObjectsPulseLinearLayoutBase subclass that loads deltaY from a dimension resource during
 * construction and calls startPulse the first time onFinishInflate runs. Each constructor stores
 * the value and then registers the instance with its own OnViewChangedNotifier. The first
 * onFinishInflate fires that notifier, which invokes onViewChanged, before the base class's
 * onFinishInflate runs. The static build methods call onFinishInflate directly, so for a layout
 * built in code, startPulse runs before any children are added.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dordedor.zigzag.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ObjectsPulseLinearLayout_
    extends ObjectsPulseLinearLayoutBase
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ObjectsPulseLinearLayout_(Context context) {
        super(context);
        initDeltaY();
    }

    public ObjectsPulseLinearLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDeltaY();
    }

    public ObjectsPulseLinearLayout_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDeltaY();
    }

    public ObjectsPulseLinearLayout_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initDeltaY();
    }

    /**
     * Like the other build methods, this returns the instance typed as the base class, with
     * startPulse already called.
     */
    public static ObjectsPulseLinearLayoutBase build(Context context) {
        ObjectsPulseLinearLayout_ instance = new ObjectsPulseLinearLayout_(context);
        instance.onFinishInflate();
        return ((ObjectsPulseLinearLayoutBase) instance);
    }

    public static ObjectsPulseLinearLayoutBase build(Context context, AttributeSet attrs) {
        ObjectsPulseLinearLayout_ instance = new ObjectsPulseLinearLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ObjectsPulseLinearLayoutBase build(Context context, AttributeSet attrs, int defStyle) {
        ObjectsPulseLinearLayout_ instance = new ObjectsPulseLinearLayout_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static ObjectsPulseLinearLayoutBase build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        ObjectsPulseLinearLayout_ instance = new ObjectsPulseLinearLayout_(context, attrs, defStyle, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    private void initDeltaY() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // getDimension keeps the fractional pixel value. It is stored here, before onFinishInflate
        // can call startPulse.
        this.deltaY = getContext() .getResources() .getDimension(R.dimen.objects_pulse_delta_y);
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
        // Only the first call starts the pulse, and the flag stops repeated onFinishInflate calls
        // from calling startPulse again.
        if (!inflated) {
            inflated = true;
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        startPulse();
    }

}
