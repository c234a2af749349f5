/*
 * Item view for one goods entry whose child views are looked up into fields of GoodsItemBaseView:
 * price, shop name, name, check box, logo, goods image, a dim overlay and a mark. The constructors
 * register the view with its own notifier and inject the cache manager. onFinishInflate then fires
 * that notifier once, binding the fields, and the static build methods call onFinishInflate
 * themselves.
 */
package com.dordedor.zigzag.ui.my_goods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.CacheManager_;
import com.dordedor.zigzag.widget.GoodsImageView;
import com.dordedor.zigzag.widget.LogoImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyGoodsItemView_
    extends GoodsItemBaseView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the binding so repeated onFinishInflate calls look up the fields only once.
     */
    private boolean injected = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyGoodsItemView_(Context context) {
        super(context);
        init_();
    }

    public MyGoodsItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static GoodsItemBaseView build(Context context) {
        MyGoodsItemView_ instance = new MyGoodsItemView_(context);
        // Called by hand because a view built in code is never inflated, so the framework would
        // not call onFinishInflate.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Binding happens before super.onFinishInflate, so the base class already sees the bound
        // fields there.
        if (!injected) {
            injected = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The swap covers only the registration; the previous notifier is restored before the
        // constructor returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        cacheManager = CacheManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static GoodsItemBaseView build(Context context, AttributeSet attrs) {
        MyGoodsItemView_ instance = new MyGoodsItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        priceText = ((TextView) hasViews.findViewById(R.id.price_text));
        shopName = ((TextView) hasViews.findViewById(R.id.shop_name));
        dimmedView = hasViews.findViewById(R.id.dimmed);
        markView = hasViews.findViewById(R.id.mark);
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
        checkBox = ((CheckBox) hasViews.findViewById(R.id.check_box));
        logoImageView = ((LogoImageView) hasViews.findViewById(R.id.logo));
        // Only fields are set here; nothing is drawn or refreshed.
        goodsImageView = ((GoodsImageView) hasViews.findViewById(R.id.goods_image));
    }

}
