/*
 * Binds the child views of a BaseRankingUpDownLabel: on the first onFinishInflate it looks up the
 * even image and the new, up and down texts by id. It inflates nothing itself, so those views must
 * already be its children then; otherwise the fields stay null. No listeners are attached and no
 * after-views hook is called.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RankingUpDownLabel_
    extends BaseRankingUpDownLabel
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes onFinishInflate bind at most once, whether called by the inflater or by build.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RankingUpDownLabel_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public RankingUpDownLabel_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The swap lasts only for registration, so this view joins its own notifier and the shared
        // one is restored at once.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * A view created in code is not finished by an inflater, so build calls onFinishInflate
     * itself.
     */
    public static BaseRankingUpDownLabel build(Context context, AttributeSet attrs) {
        RankingUpDownLabel_ instance = new RankingUpDownLabel_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BaseRankingUpDownLabel build(Context context, AttributeSet attrs, int defStyle) {
        RankingUpDownLabel_ instance = new RankingUpDownLabel_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        evenImageView = ((ImageView) hasViews.findViewById(R.id.ranking_even_image));
        newTextView = ((TextView) hasViews.findViewById(R.id.ranking_new_text));
        upTextView = ((TextView) hasViews.findViewById(R.id.ranking_up_text));
        downTextView = ((TextView) hasViews.findViewById(R.id.ranking_down_text));
    }

}
