/*
 * Binds a shop list row. The constructors register the row on its own notifier and fetch the
 * DataMigrator singleton. The first onFinishInflate then triggers onViewChanged, which looks up
 * the ranking label, bookmark icon, logo, ranking text, trait view and name, and then calls
 * refreshViews. The build factories create a row in code and call onFinishInflate themselves.
 */
package com.dordedor.zigzag.ui.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.DataMigrator_;
import com.dordedor.zigzag.widget.BaseRankingUpDownLabel;
import com.dordedor.zigzag.widget.LogoImageView;
import com.dordedor.zigzag.widget.TraitView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopListItemView_
    extends BaseShopListItemView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Ensures binding happens only once per instance, even if onFinishInflate is called more than
     * once.
     */
    private boolean initialized = false;

    public ShopListItemView_(Context context) {
        super(context);
        init_();
    }

    public ShopListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BaseShopListItemView build(Context context) {
        ShopListItemView_ instance = new ShopListItemView_(context);
        // A view created in code is not inflated, so this explicit call is what performs its view
        // binding.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily installs this row's notifier so the registration below attaches to it, then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataMigrator = DataMigrator_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static BaseShopListItemView build(Context context, AttributeSet attrs) {
        ShopListItemView_ instance = new ShopListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rankingUpDownLabel = ((BaseRankingUpDownLabel) hasViews.findViewById(R.id.ranking_up_down_label));
        bookmarkIcon = ((ImageView) hasViews.findViewById(R.id.bookmark_icon));
        logoImage = ((LogoImageView) hasViews.findViewById(R.id.logo));
        rankingText = ((TextView) hasViews.findViewById(R.id.ranking_text));
        traitView = ((TraitView) hasViews.findViewById(R.id.trait_view));
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
        refreshViews();
    }

}
