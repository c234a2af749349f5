/*
 * Subclass of BrowserActivity that fills its fields from resources, singletons and intent extras,
 * attaches click handlers to its toolbar views, and routes most of its package-private operations
 * through TaskRunner. During onCreate it makes its own ViewChangedNotifier current, registers
 * itself as a listener, fills its state and runs the base onCreate, then puts the previous
 * notifier back. Every setContentView overload notifies that notifier, and onViewChanged is where
 * the click listeners get attached. Each overridden operation passes a Runnable that calls the
 * superclass method to TaskRunner.runTask instead of calling it directly. The nested IntentBuilder
 * writes the same extra keys that readIntentExtras reads back.
 */
package com.dordedor.zigzag.ui.browser;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ProductIdentifier;

import presenter.BrowserPresenter;

import core.ServiceLocator;

import core.PreferenceStore;

import tracking.TrackingHelper;

import executor.TaskRunner;

import builder.ActivityIntentBuilder;

import builder.ActivityStartResult;

import views.ViewHost;

import views.OnViewChangedListener;

import views.ViewChangedNotifier;

public final class BrowserActivity_ extends BrowserActivity implements ViewHost, OnViewChangedListener {

    /**
     * Bundle keys read by readIntentExtras; the IntentBuilder setters write the same strings as
     * literals, so renaming a constant without changing its setter would stop that extra from
     * arriving.
     */
    public static final String IS_SHOWN_LINK_CONFIRM_DIALOG_EXTRA = "isShownLinkConfirmDialog";

    public static final String CATALOG_PRODUCT_ID_EXTRA = "catalogProductId";

    public static final String SHOP_ID_EXTRA = "shopId";

    public static final String GOODS_URL_EXTRA = "goodsUrl";

    public static final String SHOP_PRODUCT_NO_EXTRA = "shopProductNo";

    public static final String SHOULD_HIDE_HOME_BUTTON_EXTRA = "shouldHideHomeButton";

    public static final String ORDER_ID_EXTRA = "orderId";

    /**
     * Per-instance notifier that is made current only for the length of onCreate and is notified
     * by every setContentView overload.
     */
    private final ViewChangedNotifier viewChangedNotifier = new ViewChangedNotifier();

    /**
     * Entry point for building a launch intent from any Context; the start method of IntentBuilder
     * checks whether that context is an Activity to decide how to start.
     */
    public static BrowserActivity_.IntentBuilder intent(Context context) {
        return new BrowserActivity_.IntentBuilder(context);
    }

    /**
     * Variant for a platform Fragment, so a result goes back to that fragment rather than to its
     * activity.
     */
    public static BrowserActivity_.IntentBuilder intent(Fragment fragment) {
        return new BrowserActivity_.IntentBuilder(fragment);
    }

    /**
     * Variant for an AndroidX Fragment; startForResult checks this kind of fragment first.
     */
    public static BrowserActivity_.IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new BrowserActivity_.IntentBuilder(supportFragment);
    }

    /**
     * Runs before super.onCreate, so every field set here, including the intent extras, is already
     * in place when the base onCreate and init() run.
     */
    private void initComponents(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        browserPresenter = new BrowserPresenter(this);
        // Registers with whichever notifier is current, which at this point is this instance's own
        // notifier because onCreate swapped it in first.
        ViewChangedNotifier.registerOnViewChangedListener(this);
        // getDimensionPixelSize converts each dimension resource to a whole number of pixels for
        // the current screen density.
        bottomBarHeight = resources_.getDimensionPixelSize(R.dimen.browser_bottom_bar_height);
        zpayProductBarHeight = resources_.getDimensionPixelSize(R.dimen.zpay_product_bar_height);
        promotionBannerContainerHeight = resources_.getDimensionPixelSize(R.dimen.promotion_banner_container_height);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        preferenceStore = PreferenceStore.getInstance_(this);
        serviceLocator = ServiceLocator.getInstance_(this);
        trackingHelper = TrackingHelper.getInstance_(this);
        // Extras are read before init() so init works with the launch values rather than the field
        // defaults.
        readIntentExtras();
        init();
    }

    /**
     * Overwrites a field only when its key is present, so a missing key keeps the current value. A
     * null extras Bundle changes nothing. For example, an intent that carries only goodsUrl leaves
     * shopId and orderId as they were.
     */
    private void readIntentExtras() {
        Intent extras_ = getIntent();
        Bundle extras = extras_.getExtras();
        if (extras!= (null)) {
            if (extras.containsKey(GOODS_URL_EXTRA)) {
                goodsUrl = extras.getString(GOODS_URL_EXTRA);
            }
            if (extras.containsKey(SHOP_ID_EXTRA)) {
                shopId = extras.getString(SHOP_ID_EXTRA);
            }
            if (extras.containsKey(SHOP_PRODUCT_NO_EXTRA)) {
                shopProductNo = extras.getString(SHOP_PRODUCT_NO_EXTRA);
            }
            if (extras.containsKey(CATALOG_PRODUCT_ID_EXTRA)) {
                catalogProductId = extras.getString(CATALOG_PRODUCT_ID_EXTRA);
            }
            if (extras.containsKey(ORDER_ID_EXTRA)) {
                orderId = extras.getString(ORDER_ID_EXTRA);
            }
            if (extras.containsKey(IS_SHOWN_LINK_CONFIRM_DIALOG_EXTRA)) {
                isShownLinkConfirmDialog = extras.getBoolean(IS_SHOWN_LINK_CONFIRM_DIALOG_EXTRA);
            }
            // The two boolean extras are only read under containsKey, because a missing key would
            // otherwise read back as false and clear a field that was already true.
            if (extras.containsKey(SHOULD_HIDE_HOME_BUTTON_EXTRA)) {
                shouldHideHomeButton = extras.getBoolean(SHOULD_HIDE_HOME_BUTTON_EXTRA);
            }
        }
    }

    /**
     * The superclass call is not made here; it goes into a Runnable passed to TaskRunner.runTask
     * with an empty first argument and 0 as the last argument. Most of the overrides below follow
     * this same pattern.
     */
    @Override
    void loadUrl(final String url) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.loadUrl(url);
            }

        }
        , 0);
    }

    @Override
    void reload() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.reload();
            }

        }
        , 0);
    }

    /**
     * Same wrapping as loadUrl, but this is the only override here that passes 1000 as the last
     * argument to runTask; all the others pass 0.
     */
    @Override
    void reloadDelayed() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.reloadDelayed();
            }

        }
        , 1000);
    }

    /**
     * The parameters are final so the anonymous Runnable can capture them. They shadow the shopId
     * and shopProductNo fields, so the call passes the argument values, not the fields.
     */
    @Override
    void openShopPage(final String shopId, final String shopProductNo) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.openShopPage(shopId, shopProductNo);
            }

        }
        , 0);
    }

    @Override
    void clearCache() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.clearCache();
            }

        }
        , 0);
    }

    @Override
    void syncCart() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.syncCart();
            }

        }
        , 0);
    }

    @Override
    void addBookmark(final String url, final String title) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.addBookmark(url, title);
            }

        }
        , 0);
    }

    @Override
    void checkAppNotificationStatus() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.checkAppNotificationStatus();
            }

        }
        , 0);
    }

    @Override
    void checkGoodsColumnCount() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.checkGoodsColumnCount();
            }

        }
        , 0);
    }

    @Override
    void checkGoodsImageHeightRatio() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.checkGoodsImageHeightRatio();
            }

        }
        , 0);
    }

    @Override
    void checkIsOffGif() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.checkIsOffGif();
            }

        }
        , 0);
    }

    @Override
    void flushUserActivityLog() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.flushUserActivityLog();
            }

        }
        , 0);
    }

    /**
     * Unchecked cast to the caller's expected type; a mismatch is not caught here and shows up as
     * a ClassCastException where the result is assigned.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) this.findViewById(id));
    }

    /**
     * The order matters. The own notifier is made current before initComponents registers the
     * listener, fields are filled before the base onCreate, and the previous notifier is put back
     * afterward so later notifications do not reach this activity's notifier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-changed callbacks to this activity's notifier while it is being created
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    void onDocumentEnd() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.onDocumentEnd();
            }

        }
        , 0);
    }

    @Override
    void onPageStateChanged(final String url) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.onPageStateChanged(url);
            }

        }
        , 0);
    }

    /**
     * Each setContentView overload notifies after the content is set, so onViewChanged can find
     * the new views by id.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Reading extras again keeps the fields in step with the replacement intent. Keys the new
     * intent lacks leave the values from the earlier intent in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    /**
     * Looks up seven clickable views and attaches a listener to each one found. A null check skips
     * any id the current layout does not contain, so layouts that lack a button still load.
     */
    @Override
    public void onViewChanged(ViewHost hasViews) {
        View view___ = hasViews.internalFindViewById(R.id.home_button);
        View view_tvShopName = hasViews.internalFindViewById(R.id.tvShopName);
        View view_ibSave = hasViews.internalFindViewById(R.id.ibSave);
        View view_ibProductAdd = hasViews.internalFindViewById(R.id.ibProductAdd);
        View view_zpay_cart_button = hasViews.internalFindViewById(R.id.zpay_cart_button);
        View view_btSearch = hasViews.internalFindViewById(R.id.btSearch);
        View view_go_mobile_button = hasViews.internalFindViewById(R.id.go_mobile_button);
        // The home button's local variable has no descriptive name; it holds R.id.home_button and
        // its clicks go to onHomeButtonClick.
        if (view___!= null) {
            view___.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowserActivity_.this.onHomeButtonClick();
                }

            }
            );
        }
        if (view_tvShopName!= null) {
            view_tvShopName.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowserActivity_.this.onShopNameClick();
                }

            }
            );
        }
        if (view_ibSave!= null) {
            view_ibSave.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowserActivity_.this.onSaveClick();
                }

            }
            );
        }
        if (view_ibProductAdd!= null) {
            view_ibProductAdd.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowserActivity_.this.onProductAddClick();
                }

            }
            );
        }
        if (view_zpay_cart_button!= null) {
            view_zpay_cart_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowserActivity_.this.onZpayCartButtonClick();
                }

            }
            );
        }
        if (view_btSearch!= null) {
            view_btSearch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowserActivity_.this.onSearchClick();
                }

            }
            );
        }
        if (view_go_mobile_button!= null) {
            view_go_mobile_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowserActivity_.this.onGoMobileButtonClick();
                }

            }
            );
        }
    }

    @Override
    void removeBookmark(final String url, final String title) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.removeBookmark(url, title);
            }

        }
        , 0);
    }

    /**
     * Both arguments are captured by the Runnable and passed through unchanged to the superclass
     * method.
     */
    @Override
    void removeSavedProduct(final ProductIdentifier productIdentifier, final String orderId) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.removeSavedProduct(productIdentifier, orderId);
            }

        }
        , 0);
    }

    @Override
    void updateUi() {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.updateUi();
            }

        }
        , 0);
    }

    /**
     * All eleven arguments are captured as finals and passed in the same order to the superclass
     * saveProduct; reordering the parameters here would silently swap values of the same type.
     */
    @Override
    void saveProduct(final String shopId, final String shopProductNo, final String goodsName, final String goodsImage, final String goodsPrice, final String goodsUrl, final String catalogProductId, final int columnCount, final int imageHeightRatio, final boolean isShownLinkConfirmDialog, final String orderId) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.saveProduct(shopId, shopProductNo, goodsName, goodsImage, goodsPrice, goodsUrl, catalogProductId, columnCount, imageHeightRatio, isShownLinkConfirmDialog, orderId);
            }

        }
        , 0);
    }

    @Override
    void sendEvent(final String event) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.sendEvent(event);
            }

        }
        , 0);
    }

    @Override
    void sendUserBehaviorLog(final String data) {
        TaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowserActivity_.super.sendUserBehaviorLog(data);
            }

        }
        , 0);
    }

    /**
     * Typed to itself through ActivityIntentBuilder's generic parameter, so the extra setters
     * return this builder and calls can be chained.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<BrowserActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        /**
         * Plain-context constructor; no fragment is kept, so startForResult will fall through to
         * the context branch.
         */
        public IntentBuilder(Context context) {
            super(context, BrowserActivity_.class);
        }

        /**
         * Uses the fragment's activity as the context and keeps the fragment so that a result can
         * be delivered back to it.
         */
        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), BrowserActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), BrowserActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Picks the launcher in this order: the AndroidX fragment first, then the platform
         * fragment, then an Activity context. Only these three branches take requestCode. A
         * context that is not an Activity falls back to startActivity, where requestCode is unused
         * and no result comes back.
         */
        @Override
        public ActivityStartResult startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new ActivityStartResult(context);
        }

        /**
         * Stores the value under "catalogProductId", the same key as CATALOG_PRODUCT_ID_EXTRA. For
         * example, catalogProductId("12") means readIntentExtras later sets the catalogProductId
         * field to "12".
         */
        public BrowserActivity_.IntentBuilder catalogProductId(String catalogProductId) {
            return super.extra("catalogProductId", catalogProductId);
        }

        public BrowserActivity_.IntentBuilder goodsUrl(String goodsUrl) {
            return super.extra("goodsUrl", goodsUrl);
        }

        /**
         * Stores a boolean under the same key as IS_SHOWN_LINK_CONFIRM_DIALOG_EXTRA. Once the key
         * is present it overrides the field even when the value is false.
         */
        public BrowserActivity_.IntentBuilder isShownLinkConfirmDialog(boolean isShownLinkConfirmDialog) {
            return super.extra("isShownLinkConfirmDialog", isShownLinkConfirmDialog);
        }

        public BrowserActivity_.IntentBuilder orderId(String orderId) {
            return super.extra("orderId", orderId);
        }

        public BrowserActivity_.IntentBuilder shopId(String shopId) {
            return super.extra("shopId", shopId);
        }

        public BrowserActivity_.IntentBuilder shopProductNo(String shopProductNo) {
            return super.extra("shopProductNo", shopProductNo);
        }

        /**
         * Stores a boolean under the same key as SHOULD_HIDE_HOME_BUTTON_EXTRA. Leaving this
         * setter out keeps the field's default on launch.
         */
        public BrowserActivity_.IntentBuilder shouldHideHomeButton(boolean shouldHideHomeButton) {
            return super.extra("shouldHideHomeButton", shouldHideHomeButton);
        }

    }

}
