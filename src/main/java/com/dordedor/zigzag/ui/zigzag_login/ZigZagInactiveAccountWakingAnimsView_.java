/*
 * Builds the waking-animation view, following the same pattern as the sleeping-animation view. It
 * does not call afterInject, so nothing registers on its notifier during construction. The static
 * build methods construct the view and call onFinishInflate directly, because views built in code
 * are not inflated. onFinishInflate fires the notifier once, guarded by a flag, then calls the
 * base class.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagInactiveAccountWakingAnimsView_ extends WakingAnimsBaseView implements HasViews {
    /**
     * Notifier owned by this view; it is fired only from onFinishInflate.
     */
    private final OnViewChangedNotifier notifier;
    /**
     * Starts false in every constructor, so the first onFinishInflate call notifies and any later
     * calls skip it.
     */
    private boolean initialized;

    /**
     * Each build overload mirrors a constructor and immediately finishes inflation, so the
     * returned view has already had its notifier fired.
     */
    public static WakingAnimsBaseView build(Context context) {
        ZigZagInactiveAccountWakingAnimsView_ instance = new ZigZagInactiveAccountWakingAnimsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static WakingAnimsBaseView build(Context context, AttributeSet attrs) {
        ZigZagInactiveAccountWakingAnimsView_ instance = new ZigZagInactiveAccountWakingAnimsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static WakingAnimsBaseView build(Context context, AttributeSet attrs, int defStyleAttr) {
        ZigZagInactiveAccountWakingAnimsView_ instance = new ZigZagInactiveAccountWakingAnimsView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static WakingAnimsBaseView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ZigZagInactiveAccountWakingAnimsView_ instance = new ZigZagInactiveAccountWakingAnimsView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Order in every constructor: super, then notifier and flag, then initNotifier.
     */
    public ZigZagInactiveAccountWakingAnimsView_(Context context) {
        super(context);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    public ZigZagInactiveAccountWakingAnimsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    public ZigZagInactiveAccountWakingAnimsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    public ZigZagInactiveAccountWakingAnimsView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    // Nothing to inject here; the notifier is swapped in and straight back out.
    private void initNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * When the view comes from XML, the framework calls this instead of build; the flag still
     * limits notification to one time.
     */
    public void onFinishInflate() {
        if (!this.initialized) {
            this.initialized = true;
            this.notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * Finds ids within this view's own hierarchy.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }
}
