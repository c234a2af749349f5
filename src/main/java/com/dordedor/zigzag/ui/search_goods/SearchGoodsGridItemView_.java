/*
 * Extends SearchGoodsGridItemView so that, once inflation finishes, it looks up the goods image,
 * name, price and badge views and then calls afterViews. Each constructor registers the view as a
 * listener on its own notifier. onFinishInflate fires that notifier once, and the build factories
 * call onFinishInflate directly for instances created in code.
 */
package com.dordedor.zigzag.ui.search_goods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.widget.GoodsImageView;
import com.dordedor.zigzag.widget.ProportionImageView;

public final class SearchGoodsGridItemView_
    extends SearchGoodsGridItemView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so a repeated call neither binds the views nor runs
     * afterViews again.
     */
    private boolean viewChangeNotified = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public SearchGoodsGridItemView_(Context context) {
        super(context);
        initialize();
    }

    public SearchGoodsGridItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public static SearchGoodsGridItemView build(Context context) {
        SearchGoodsGridItemView_ instance = new SearchGoodsGridItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewChangeNotified) {
            viewChangeNotified = true;
            viewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // Temporarily makes this notifier current so the registration below attaches to it, then
        // restores the previous one.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static SearchGoodsGridItemView build(Context context, AttributeSet attrs) {
        SearchGoodsGridItemView_ instance = new SearchGoodsGridItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Any id absent from the layout leaves its field null; afterViews runs only after all four
        // lookups.
        goodsImageView = ((GoodsImageView) hasViews.findViewById(R.id.goods_image));
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
        priceText = ((TextView) hasViews.findViewById(R.id.price_text));
        badgeImageView = ((ProportionImageView) hasViews.findViewById(R.id.badge_image));
        afterViews();
    }

}
