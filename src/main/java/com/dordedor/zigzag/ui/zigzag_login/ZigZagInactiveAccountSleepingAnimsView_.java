/*
 * Builds the sleeping-animation view. Each constructor runs afterInject while this view's own
 * notifier is installed, then restores the previous notifier. The static build methods construct a
 * view and call onFinishInflate themselves, because a view made in code is not inflated.
 * onFinishInflate fires the notifier once, guarded by a flag, before the base class's handling.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagInactiveAccountSleepingAnimsView_ extends SleepingAnimsBaseView implements HasViews {
    /**
     * Notifier owned by this view; it is created in every constructor before initNotifier uses it.
     */
    private final OnViewChangedNotifier notifier;
    /**
     * Guards onFinishInflate so the notifier fires at most once even if the method is called
     * repeatedly.
     */
    private boolean initialized;

    /**
     * A view created in code gets no inflate callback, so build calls onFinishInflate to trigger
     * the notifier.
     */
    public static SleepingAnimsBaseView build(Context context) {
        ZigZagInactiveAccountSleepingAnimsView_ instance = new ZigZagInactiveAccountSleepingAnimsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static SleepingAnimsBaseView build(Context context, AttributeSet attrs) {
        ZigZagInactiveAccountSleepingAnimsView_ instance = new ZigZagInactiveAccountSleepingAnimsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SleepingAnimsBaseView build(Context context, AttributeSet attrs, int defStyleAttr) {
        ZigZagInactiveAccountSleepingAnimsView_ instance = new ZigZagInactiveAccountSleepingAnimsView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static SleepingAnimsBaseView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ZigZagInactiveAccountSleepingAnimsView_ instance = new ZigZagInactiveAccountSleepingAnimsView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Every constructor follows the same order: super, then notifier and flag, then initNotifier.
     */
    public ZigZagInactiveAccountSleepingAnimsView_(Context context) {
        super(context);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    public ZigZagInactiveAccountSleepingAnimsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    public ZigZagInactiveAccountSleepingAnimsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    public ZigZagInactiveAccountSleepingAnimsView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.notifier = new OnViewChangedNotifier();
        this.initialized = false;
        this.initNotifier();
    }

    /**
     * afterInject runs while this view's notifier is installed, so any listener it registers
     * attaches here and is notified later by onFinishInflate.
     */
    private void initNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        this.afterInject();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The notifier fires before super.onFinishInflate, so listeners run before the base class's
     * own inflate handling.
     */
    public void onFinishInflate() {
        if (!this.initialized) {
            this.initialized = true;
            this.notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * Lookups search this view's own children.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }
}
