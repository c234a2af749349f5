/*
 * Sets up a subclass of BaseSearchHelperView with its resources and child views, using the
 * AndroidAnnotations view-change notifier. Each constructor runs init, which loads the cue arrow
 * animation and the gesture threshold and registers this view as a listener on its own notifier.
 * The first onFinishInflate call fires that notifier, so onViewChanged looks up the child views,
 * collects the non-null cue arrow and cue icon into views, and refreshes. The static build methods
 * call onFinishInflate themselves, for instances created with new rather than inflated.
 */
package com.dordedor.zigzag.ui.goods_actions;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.helper.ActivityDelegate;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SimilarSearchHelperView_ extends BaseSearchHelperView  implements HasViews, OnViewChangedListener {

    /**
     * Guards the view lookup so it runs only once, even if onFinishInflate is called by both build
     * and the inflater.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public SimilarSearchHelperView_(Context context) {
        super(context);
        init();
    }

    public SimilarSearchHelperView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimilarSearchHelperView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The static current notifier is swapped so that registerOnViewChangedListener below
        // attaches this view to its own notifier; the previous one is put back at the end so other
        // registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        Resources resources_ = this.getContext().getResources();
        activityDelegate = new ActivityDelegate(this.getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        cueArrowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.goods_actions_similar_search_cue_arrow_anim);
        // getDimension returns the value in pixels as a float, already scaled for the screen
        // density.
        gestureThreshold = resources_.getDimension(R.dimen.goods_actions_gesture_threshold);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static BaseSearchHelperView build(Context context) {
        SimilarSearchHelperView_ instance = new SimilarSearchHelperView_(context);
        // A view made with new is not inflated, so onFinishInflate is called here to trigger
        // onViewChanged.
        instance.onFinishInflate();
        return instance;
    }

    public static BaseSearchHelperView build(Context context, AttributeSet attrs) {
        SimilarSearchHelperView_ instance = new SimilarSearchHelperView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BaseSearchHelperView build(Context context, AttributeSet attrs, int defStyle) {
        SimilarSearchHelperView_ instance = new SimilarSearchHelperView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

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
        // A lookup returns null when the layout lacks that id; only cueArrow and cueIcon are
        // null-checked because only they go into views.
        cueArrow = hasViews.internalFindViewById(R.id.cue_arrow);
        progress = hasViews.internalFindViewById(R.id.progress);
        cueIcon = ((ImageView) hasViews.internalFindViewById(R.id.cue_icon));
        notAvailable = hasViews.internalFindViewById(R.id.not_available);
        ArrayList<View> viewList = new ArrayList<>();
        if (cueArrow != null) {
            viewList.add(cueArrow);
        }
        if (cueIcon != null) {
            viewList.add(cueIcon);
        }
        views = viewList;
        refresh();
        refresh();
    }

}
