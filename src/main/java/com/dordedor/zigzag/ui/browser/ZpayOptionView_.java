/*
 * Extends ZpayOptionView with setup and thread handling. Each constructor sets activityDelegate,
 * optionHeight and logService and registers the view with its own notifier. The first
 * onFinishInflate calls onViewChanged, which finds the web view and loading view and then calls
 * setupViews. Each display method overridden below hands the base version to
 * UiThreadExecutor.runTask with no delay, so callers on any thread can request view updates.
 */
package com.dordedor.zigzag.ui.browser;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ProductIdentifiable;
import com.dordedor.zigzag.domain.model.ProductIdentifier;
import com.dordedor.zigzag.util.ActivityDelegate;
import com.dordedor.zigzag.service.LogService;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZpayOptionView_
    extends ZpayOptionView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps onViewChanged, and so setupViews, to a single run however often onFinishInflate is
     * called.
     */
    private boolean viewChangedNotified = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public ZpayOptionView_(Context context) {
        super(context);
        initComponents();
    }

    private void initComponents() {
        // viewNotifier is made current so the listener registration below lands in this view's
        // notifier; the previous one is restored at the end.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        final Resources resources = getContext().getResources();
        activityDelegate = new ActivityDelegate(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getDimensionPixelSize gives whole pixels for the current display density, so
        // optionHeight is already in pixels.
        optionHeight = resources.getDimensionPixelSize(R.dimen.zpay_option_height);
        logService = LogService.getInstance_(getContext());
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
            // Fires before super.onFinishInflate, so webView and loadingView are set and
            // setupViews has run before the base method.
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The container is looked up but not kept.
        ViewGroup container = ((ViewGroup) hasViews.internalFindViewById(R.id.container));
        // A missing id leaves webView or loadingView null, and a non-WebView under R.id.web makes
        // the cast throw. setupViews runs after both are assigned.
        webView = ((android.webkit.WebView) hasViews.internalFindViewById(R.id.web));
        loadingView = hasViews.internalFindViewById(R.id.loading);
        setupViews();
    }

    /**
     * Creates the view in code and calls onFinishInflate directly, since no inflater will, so the
     * binding still happens once.
     */
    public static ZpayOptionView build(Context context) {
        ZpayOptionView_ view = new ZpayOptionView_(context);
        view.onFinishInflate();
        return view;
    }

    public static ZpayOptionView build(Context context, AttributeSet attrs) {
        ZpayOptionView_ view = new ZpayOptionView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    /**
     * Base constructor first, then initComponents, as in every constructor here.
     */
    public ZpayOptionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponents();
    }

    public static ZpayOptionView build(Context context, AttributeSet attrs, int defStyle) {
        ZpayOptionView_ view = new ZpayOptionView_(context, attrs, defStyle);
        view.onFinishInflate();
        return view;
    }

    public ZpayOptionView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initComponents();
    }

    // The overrides below run the base implementation on the UI thread.
    @Override
    void bindProduct(final ProductIdentifier productIdentifier, final String shopName) {
        // runTask posts the task to the main thread's handler rather than running it in place, so
        // this call returns before bindProduct runs, even when made from the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.bindProduct(productIdentifier, shopName);
            }
        }, 0L);
    }

    @Override
    void bindGoods(final String shopId, final String shopProductId, final String productId, final String title, final String coverUrl, final String webpCoverUrl, final String shopLink, final int price, final int couponPrice, final boolean isZonly, final boolean isDealAvailable, final String shopName) {
        // All twelve arguments are final, so the task reads the values they held at the call. Any
        // later call is posted behind this one and runs after it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.bindGoods(shopId, shopProductId, productId, title, coverUrl, webpCoverUrl, shopLink, price, couponPrice, isZonly, isDealAvailable, shopName);
            }
        }, 0L);
    }

    @Override
    void showCoupon(final String deal) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showCoupon(deal);
            }
        }, 0L);
    }

    @Override
    void showUrl(final String url) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showUrl(url);
            }
        }, 0L);
    }

    @Override
    void showTitle(final String title, final String subtitle) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showTitle(title, subtitle);
            }
        }, 0L);
    }

    @Override
    void bindShopGoods(final String shopId, final String shopProductId, final String productId, final String title, final String coverUrl, final String webpCoverUrl, final String shopLink, final int price, final int couponPrice, final boolean isZonly, final boolean isDealAvailable) {
        // Same as bindGoods without shopName; the eleven values are captured as passed.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.bindShopGoods(shopId, shopProductId, productId, title, coverUrl, webpCoverUrl, shopLink, price, couponPrice, isZonly, isDealAvailable);
            }
        }, 0L);
    }

    @Override
    void showLoading() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showLoading();
            }
        }, 0L);
    }

    @Override
    void showImages(final List<String> images) {
        // Only the list reference is captured, so changes the caller makes to images before the
        // task runs are seen by the base showImages.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showImages(images);
            }
        }, 0L);
    }

    @Override
    void clearView() {
        // Posted like the rest, so a clearView requested after a bind runs after it, in the order
        // the calls were made.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.clearView();
            }
        }, 0L);
    }

    @Override
    void refresh() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.refresh();
            }
        }, 0L);
    }

    @Override
    void hideLoading() {
        // Runs after any earlier posted showLoading, since the tasks run in the order they were
        // posted.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.hideLoading();
            }
        }, 0L);
    }

    @Override
    void showProducts(final List<ProductIdentifiable> products) {
        // As with showImages, the products list is read when the task runs, not when this method
        // is called.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showProducts(products);
            }
        }, 0L);
    }

    @Override
    void showEmpty() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showEmpty();
            }
        }, 0L);
    }

    @Override
    void loadUrl(final String url) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.loadUrl(url);
            }
        }, 0L);
    }

    @Override
    void showWebPage(final String title, final String shopLink) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ZpayOptionView_.super.showWebPage(title, shopLink);
            }
        }, 0L);
    }

}
