/*
 * Extends PresetTabsView so that every constructor injects a layout inflater and calls
 * afterInject, and so that the view-changed notification fires once when inflation finishes. The
 * static build methods construct an instance and call onFinishInflate themselves, because nothing
 * inflates views that are made in code.
 */
package com.dordedor.zigzag.ui.preset;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public final class PresetTabsView_
    extends PresetTabsView
    implements org.androidannotations.api.view.HasViews
{

    /**
     * Makes the notification fire at most once, even if onFinishInflate runs more than once.
     */
    private boolean viewChangeNotified = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PresetTabsView_(Context context) {
        super(context);
        initialize();
    }

    public PresetTabsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PresetTabsView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public static PresetTabsView build(Context context) {
        PresetTabsView_ instance = new PresetTabsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Notification happens before super.onFinishInflate, so listeners see the view before the
        // superclass's finish logic runs.
        if (!viewChangeNotified) {
            viewChangeNotified = true;
            viewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // This notifier is current only while afterInject runs; the previous one is restored right
        // afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        layoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        afterInject();
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PresetTabsView build(Context context, AttributeSet attrs) {
        PresetTabsView_ instance = new PresetTabsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PresetTabsView build(Context context, AttributeSet attrs, int defStyle) {
        PresetTabsView_ instance = new PresetTabsView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
