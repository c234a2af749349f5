/*
 * Subclass of DetailBookmarkView that finds its check box and forwards check changes to
 * onCheckChanged through AndroidAnnotations. Construction registers the view with its own
 * notifier. The first onFinishInflate, from the framework or from build, runs onViewChanged, which
 * binds the listener and then calls afterViews.
 */
package com.dordedor.zigzag.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dordedor.zigzag.R;

public final class DetailBookmarkView_
    extends DetailBookmarkView
    implements
        org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Stops a second onFinishInflate from attaching the listener and running afterViews again.
     */
    private boolean hasFinishedInflate = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public DetailBookmarkView_(Context context) {
        super(context);
        initComponents();
    }

    public DetailBookmarkView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponents();
    }

    public static DetailBookmarkView build(Context context) {
        DetailBookmarkView_ instance = new DetailBookmarkView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (hasFinishedInflate == false) {
            hasFinishedInflate = true;
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initComponents() {
        // Registration happens while this view's notifier is current, and the earlier notifier is
        // put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static DetailBookmarkView build(Context context, AttributeSet attrs) {
        DetailBookmarkView_ instance = new DetailBookmarkView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        checkBox = ((CheckBox) hasViews.findViewById(R.id.check_box));
        if (checkBox!= null) {
            // Only the button is passed on and isChecked is dropped, so the handler reads the
            // state from the button. The listener also fires for setChecked calls made in code,
            // including any made in afterViews, since it is attached first.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DetailBookmarkView_.this.onCheckChanged(buttonView);
                }

            });
        }
        afterViews();
    }
}
