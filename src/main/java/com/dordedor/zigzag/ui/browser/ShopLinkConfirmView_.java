/*
 * Extends ShopLinkConfirmView with its dependencies and view binding. Every constructor sets
 * activityDelegate and shopService and registers the view with its own notifier. The first
 * onFinishInflate triggers onViewChanged, which looks up the child views, attaches click handlers
 * that forward to the base's handlers, and then calls bindViews. The static build methods create
 * the view in code and call onFinishInflate themselves, since no inflater does it there.
 */
package com.dordedor.zigzag.ui.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.util.ActivityDelegate;
import com.dordedor.zigzag.service.ShopService;
import com.dordedor.zigzag.service.ConfigService;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopLinkConfirmView_
    extends ShopLinkConfirmView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards binding so repeated onFinishInflate calls run onViewChanged at most once.
     */
    private boolean viewChangedNotified = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public ShopLinkConfirmView_(Context context) {
        super(context);
        initDependencies();
    }

    private void initDependencies() {
        // Swapping in viewNotifier means registerOnViewChangedListener below adds this view to its
        // own notifier, not to whichever is current; the previous notifier is restored at the end.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        activityDelegate = new ActivityDelegate(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        shopService = ShopService.getInstance_(getContext());
        // Creates the shared instance; no reference is kept here.
        ConfigService.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!viewChangedNotified) {
            viewChangedNotified = true;
            // Runs before super.onFinishInflate, so child fields and click handlers are set by the
            // time the base method runs.
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned even when a lookup returns null. Only non-null views get a click
        // listener, and a view of the wrong type makes the cast throw.
        messageView = ((TextView) hasViews.internalFindViewById(R.id.message));
        agreeCheckButton = ((android.widget.Button) hasViews.internalFindViewById(R.id.agree_check_button));
        termsButton = ((android.widget.Button) hasViews.internalFindViewById(R.id.terms_button));
        confirmButton = ((android.widget.Button) hasViews.internalFindViewById(R.id.confirm_button));
        ImageButton view3 = ((ImageButton) hasViews.internalFindViewById(R.id.close_button));
        closeButton = view3;
        if (view3!= null) {
            view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick();
                }
            });
        }
        if (agreeCheckButton!= null) {
            agreeCheckButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAgreeClick();
                }
            });
        }
        if (termsButton!= null) {
            termsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTermsClick();
                }
            });
        }
        if (confirmButton!= null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onConfirmClick();
                }
            });
        }
        // Runs last, after every child field is set and every listener is attached.
        bindViews();
    }

    /**
     * The view is built in code, so no inflater calls onFinishInflate. Calling it here runs the
     * binding, and the guard keeps a later call from binding twice.
     */
    public static ShopLinkConfirmView build(Context context) {
        ShopLinkConfirmView_ view = new ShopLinkConfirmView_(context);
        view.onFinishInflate();
        return view;
    }

    public static ShopLinkConfirmView build(Context context, AttributeSet attrs) {
        ShopLinkConfirmView_ view = new ShopLinkConfirmView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    /**
     * Each constructor runs the base constructor first, then initDependencies, so dependencies are
     * set before binding can happen.
     */
    public ShopLinkConfirmView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDependencies();
    }

    public static ShopLinkConfirmView build(Context context, AttributeSet attrs, int defStyle) {
        ShopLinkConfirmView_ view = new ShopLinkConfirmView_(context, attrs, defStyle);
        view.onFinishInflate();
        return view;
    }

    public ShopLinkConfirmView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDependencies();
    }

    public static ShopLinkConfirmView build(Context context, AttributeSet attrs, int defStyle, int defStyleResource) {
        ShopLinkConfirmView_ view = new ShopLinkConfirmView_(context, attrs, defStyle, defStyleResource);
        view.onFinishInflate();
        return view;
    }

    public ShopLinkConfirmView_(Context context, AttributeSet attrs, int defStyle, int defStyleResource) {
        super(context, attrs, defStyle, defStyleResource);
        initDependencies();
    }

}
