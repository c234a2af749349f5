/*
 * Subclass of DetailGridItemView that fills its price, name, image and badge fields from the
 * layout through AndroidAnnotations. Construction registers the view with its own notifier, and
 * the first onFinishInflate, reached from the framework or from build, runs onViewChanged. That
 * method binds no listeners and calls no follow-up method, so the fields are set and nothing else
 * happens.
 */
package com.dordedor.zigzag.ui.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.widget.GoodsImageView;
import com.dordedor.zigzag.widget.ProportionImageView;

public final class DetailGridItemView_
    extends DetailGridItemView
    implements
        org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Guards the lookup so it runs once per instance.
     */
    private boolean hasFinishedInflate = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public DetailGridItemView_(Context context) {
        super(context);
        initComponents();
    }

    public DetailGridItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponents();
    }

    /**
     * build runs onFinishInflate at once, so the fields are set before the view is returned.
     */
    public static DetailGridItemView build(Context context) {
        DetailGridItemView_ instance = new DetailGridItemView_(context);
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
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static DetailGridItemView build(Context context, AttributeSet attrs) {
        DetailGridItemView_ instance = new DetailGridItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // A missing id leaves the field null rather than failing here, while a wrong widget type
        // fails at the cast.
        priceText = ((TextView) hasViews.findViewById(R.id.price_text));
        goodsImage = ((GoodsImageView) hasViews.findViewById(R.id.goods_image));
        badgeImage = ((ProportionImageView) hasViews.findViewById(R.id.badge_image));
        newBadge = ((ImageView) hasViews.findViewById(R.id.goods_new));
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
    }
}
