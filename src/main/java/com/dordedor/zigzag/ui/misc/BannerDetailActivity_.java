/*
 * Extends BaseActivity with the wiring for its intent extras, its views, its back-button click and
 * its thread hopping. onCreate makes this instance's OnViewChangedNotifier current. Still before
 * super.onCreate, it creates the BrowserPresenter, registers the activity as a view listener,
 * reads the link and barTitle extras and runs init(). Setting the layout afterwards fires
 * onViewChanged, which binds the root, web view, back button and loader and then calls
 * initViews(). Most package-private overrides pass the matching BaseActivity call on to the main
 * thread through UiThreadExecutor. The nested IntentBuilder packs the same two extras and launches
 * from a context, a platform fragment or an AndroidX fragment.
 */
package com.dordedor.zigzag.ui.misc;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ProductIdentifier;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import presenter.BrowserPresenter;

public final class BannerDetailActivity_ extends BaseActivity
    implements HasViews, OnViewChangedListener
{
    /**
     * Per-instance notifier; every setContentView overload calls it, so onViewChanged runs only
     * once a content view exists.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    /**
     * Extra keys shared by IntentBuilder and readExtras; changing one side alone breaks the
     * handoff of link and barTitle.
     */
    public static final String LINK_EXTRA = "link";
    public static final String BAR_TITLE_EXTRA = "barTitle";

    /**
     * Must run while notifier is the current notifier (see onCreate), otherwise
     * registerOnViewChangedListener attaches this activity to a different notifier and
     * onViewChanged never fires for this layout. init() runs only after presenter, link and
     * barTitle are assigned.
     */
    private void initFromBundle(Bundle bundle) {
        presenter = new BrowserPresenter(this);

        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
        init();
    }
    /**
     * A field is overwritten only when its key is present, so a missing key keeps the previous
     * value (null on the first read); a null extras bundle changes nothing.
     */
    private void readExtras() {
        final Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(LINK_EXTRA)) {
                this.link = extras_.getString("link");
            }
            if (extras_.containsKey(BAR_TITLE_EXTRA)) {
                this.barTitle = extras_.getString("barTitle");
            }
        }
    }
    /**
     * Callers chain link(...) and barTitle(...) on the returned builder to fill the extras before
     * launching.
     */
    public static IntentBuilder intent(android.content.Context context) {
        return new IntentBuilder(context);
    }

    @Override
    void handleJsCall(final String payload) {
        // Wraps the super call in a Runnable for UiThreadExecutor with the empty id and a 0 ms
        // delay; this method returns without waiting, and the payload is handled later on the main
        // thread. Every other override that wraps a super call in runTask works the same way.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.handleJsCall(payload);
            }
        }
        , 0);
    }

    @Override
    void addBookmark(final String id, final String mobileUrl) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.addBookmark(id, mobileUrl);
            }
        }
        , 0);
    }

    @Override
    void checkAppNotificationStatus() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.checkAppNotificationStatus();
            }
        }
        , 0);
    }

    @Override
    void checkGoodsColumnCount() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.checkGoodsColumnCount();
            }
        }
        , 0);
    }

    @Override
    void checkGoodsImageHeightRatio() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.checkGoodsImageHeightRatio();
            }
        }
        , 0);
    }

    @Override
    void checkIsOffGif() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.checkIsOffGif();
            }
        }
        , 0);
    }

    @Override
    void flushUserActivityLog() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.flushUserActivityLog();
            }
        }
        , 0);
    }

    /**
     * Unchecked cast of findViewById: a wrong T fails with ClassCastException where the caller
     * assigns the result, and an id absent from the layout yields null.
     */
    @Override
    public<T extends View> T internalFindViewById(int id) {
        //noinspection ResourceType
        return ((T)findViewById(id));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // replaceNotifier makes notifier current and returns the one it replaced, which is put
        // back after super.onCreate so later activities do not register with this instance.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(notifier);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Runs after the previous notifier is restored, but setContentView notifies the instance
        // field directly, so onViewChanged still fires here.
        setContentView(R.layout.banner_detail);
    }

    @Override
    void onDocumentEnd() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.onDocumentEnd();
            }
        }
        , 0);
    }

    @Override
    void onPageStateChanged(final String type) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.onPageStateChanged(type);
            }
        }
        , 0);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these fields can be null if the layout lacks the id; only backButton is
        // null-checked before use.
        frameRoot = hasViews.internalFindViewById(R.id.flRoot);
        webView = hasViews.internalFindViewById(R.id.web);
        backButton = hasViews.internalFindViewById(R.id.back_button);
        loader = hasViews.internalFindViewById(R.id.pbLoading);
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(android.view.View view) {
                    BannerDetailActivity_.this.onBackButtonClick();
                }
            }
            );
        }
        // Called after all four fields are bound, even when some of them are null.
        initViews();
    }

    @Override
    void removeBookmark(final String id, final String mobileUrl) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.removeBookmark(id, mobileUrl);
            }
        }
        , 0);
    }

    @Override
    void removeSavedProduct(final ProductIdentifier productIdentifier, final String mobileUrl) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.removeSavedProduct(productIdentifier, mobileUrl);
            }
        }
        , 0);
    }

    @Override
    void saveProduct(final String productId, final String productName, final String productImageUrl, final String productPrice, final String productListPrice, final String productDiscountLabel, final String saveType, final int actionContainerId, final int contentContainerId, final boolean isSale, final String mobileUrl) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.saveProduct(productId, productName, productImageUrl, productPrice, productListPrice, productDiscountLabel, saveType, actionContainerId, contentContainerId, isSale, mobileUrl);
            }
        }
        , 0);
    }

    @Override
    void sendEvent(final String js) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.sendEvent(js);
            }
        }
        , 0);
    }

    @Override
    void sendUserBehaviorLog(final String json) {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                BannerDetailActivity_.super.sendUserBehaviorLog(json);
            }
        }
        , 0);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after super so the views exist before the lookups; calling
        // setContentView again rebinds the fields and attaches a new click listener.
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Rereads the extras so link and barTitle follow the new intent; keys absent from it keep
        // their old values.
        readExtras();
    }

    public static IntentBuilder intent(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.notifier.notifyViewChanged(this);
    }

    /**
     * Builds the explicit intent for this class. At most one of fragment and supportFragment is
     * set, depending on the constructor, and that choice decides how startForResult launches.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, BannerDetailActivity_.class);
        }


        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            // Uses the fragment's host activity as the intent context and keeps the fragment so
            // that startForResult launches through it.
            super(fragment.getActivity(), BannerDetailActivity_.class);
            this.supportFragment = fragment;
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), BannerDetailActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder barTitle(String barTitle) {
            return super.extra(BAR_TITLE_EXTRA, barTitle);
        }

        public IntentBuilder link(String link) {
            return super.extra(LINK_EXTRA, link);
        }


        /**
         * Launch order is AndroidX fragment first, then platform fragment, then an Activity
         * context via ActivityCompat; the AndroidX branch does not pass lastOptions. For any other
         * context the intent goes to startActivity, so requestCode is dropped and no result comes
         * back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
