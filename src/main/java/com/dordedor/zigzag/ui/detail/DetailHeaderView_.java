/*
 * Subclass of DetailHeaderView that wires its fields, dependencies and back navigation through
 * AndroidAnnotations. Construction registers the view with its own notifier and runs
 * initDependencies while that notifier is current. The first onFinishInflate runs onViewChanged,
 * which fills the label, guide image, logo, name and trait fields, sends clicks on both
 * back_button_layout and back_button to onBackClick, and then calls afterViews.
 */
package com.dordedor.zigzag.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.widget.LogoImageView;
import com.dordedor.zigzag.widget.TraitView;

public final class DetailHeaderView_
    extends DetailHeaderView
    implements
        org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Prevents a repeated onFinishInflate from binding the back listeners and running afterViews a
     * second time.
     */
    private boolean hasFinishedInflate = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public DetailHeaderView_(Context context) {
        super(context);
        initComponents();
    }

    public DetailHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponents();
    }

    public static DetailHeaderView build(Context context) {
        DetailHeaderView_ instance = new DetailHeaderView_(context);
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
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // initDependencies runs after registration and before the earlier notifier is restored, so
        // any listener it registers joins this view's notifier.
        initDependencies();
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static DetailHeaderView build(Context context, AttributeSet attrs) {
        DetailHeaderView_ instance = new DetailHeaderView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        bookmarkLabel = ((TextView) hasViews.findViewById(R.id.bookmark_label));
        guideImage = ((ImageView) hasViews.findViewById(R.id.guide));
        logo = ((LogoImageView) hasViews.findViewById(R.id.logo));
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
        traitView = ((TraitView) hasViews.findViewById(R.id.trait_view));
        // Both back targets call onBackClick, so a tap on either behaves the same, and either one
        // may be absent from the layout.
        View _view = hasViews.findViewById(R.id.back_button_layout);
        if (_view!= null) {
            _view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DetailHeaderView_.this.onBackClick();
                }

            });
        }
        _view = hasViews.findViewById(R.id.back_button);
        if (_view!= null) {
            _view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DetailHeaderView_.this.onBackClick();
                }

            });
        }
        // Runs last, after every field and listener is in place.
        afterViews();
    }
}
