/*
 * Subclasses ZpayBrowserActivity to fill in its services, extras and views, and to run its UI
 * methods on the main thread. onCreate injects the services, reads the launch extras and calls
 * init before the parent's onCreate. It then sets the zpay_browser layout, which makes the
 * notifier call onViewChanged to bind the views and run initViews. Most overridden methods wrap
 * the parent call in a Runnable handed to UiThreadExecutor, so a caller on any thread gets the
 * work done on the main thread. The nested Builder puts the url, title, type and slide-up extras
 * into an Intent and starts this activity from a context or a fragment.
 */
package com.dordedor.zigzag.ui.misc;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.delegate.ActivityDelegate;
import com.dordedor.zigzag.domain.model.ProductIdentifiable;
import com.dordedor.zigzag.domain.model.ProductIdentifier;
import com.dordedor.zigzag.presentation.widget.ErrorTextView;
import com.dordedor.zigzag.repository.AppConfigRepository;
import com.dordedor.zigzag.service.LogService;
import com.dordedor.zigzag.service.SessionService;
import com.dordedor.zigzag.service.UserService;
import com.dordedor.zigzag.ui.browser.BrowserWebView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZpayBrowserActivity_
    extends ZpayBrowserActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys under which the Builder stores extras and readIntentExtras reads them back; both sides
     * use these same constants, which keeps writer and reader matched.
     */
    public final static String IS_PRESENT_SLIDE_UP_EXTRA = "isPresentSlideUp";
    public final static String TITLE_EXTRA = "title";
    public final static String TYPE_EXTRA = "type";
    public final static String URL_EXTRA = "url";
    /**
     * Per-activity notifier: setContentView calls notifyViewChanged on it, and that reaches
     * onViewChanged because this activity registers itself while the notifier is swapped in during
     * onCreate.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Starts building a launch Intent from any Context; startForResult falls back to a plain
     * startActivity when that context is not an Activity.
     */
    public static ZpayBrowserActivity_.Builder intent(Context context) {
        return new ZpayBrowserActivity_.Builder(context);
    }

    /**
     * Runs before super.onCreate, so the delegate and services are set and the extras read by the
     * time the parent's onCreate and init run. The registration here goes to the notifier that
     * onCreate swapped in. View fields are still unset at this point; they are bound later, in
     * onViewChanged.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        activityDelegate = new ActivityDelegate(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        userService = UserService.getInstance_(this);
        appConfigRepository = AppConfigRepository.getInstance_(this);
        sessionService = SessionService.getInstance_(this);
        logService = LogService.getInstance_(this);
        readIntentExtras();
        init();
    }

    /**
     * Copies only the extras that are present, so a missing key leaves its field at its current
     * value and a null bundle changes nothing. The type extra is read as a Serializable and cast,
     * so a value of another class under that key throws ClassCastException.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey(TYPE_EXTRA)) {
            browserType = ((BrowserType) extras.getSerializable(TYPE_EXTRA));
        }
        if (extras.containsKey(TITLE_EXTRA)) {
            title = extras.getString(TITLE_EXTRA);
        }
        if (extras.containsKey(URL_EXTRA)) {
            url = extras.getString(URL_EXTRA);
        }
        if (extras.containsKey(IS_PRESENT_SLIDE_UP_EXTRA)) {
            presentSlideUp = extras.getBoolean(IS_PRESENT_SLIDE_UP_EXTRA);
        }
    }

    /**
     * Posts the parent call to the main thread through UiThreadExecutor with no delay. The other
     * wrapped UI methods below follow the same pattern, capturing their arguments as final locals
     * for the Runnable.
     */
    @Override
    void showLoading() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showLoading();
            }

        }
        , 0);
    }

    @Override
    void showMessage(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showMessage(message);
            }

        }
        , 0);
    }

    @Override
    void showDialog(final String title, final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showDialog(title, message);
            }

        }
        , 0);
    }

    @Override
    void openProduct(final ProductIdentifier productIdentifier, final String source) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.openProduct(productIdentifier, source);
            }

        }
        , 0);
    }

    /**
     * All twelve arguments are captured as finals and passed unchanged, in the same order, to the
     * parent on the main thread.
     */
    @Override
    void showPaymentDetail(final String title, final String subtitle, final String category, final String price, final String thumbnailUrl, final String optionTitle, final String optionDescription, final int quantity, final int webViewHeight, final boolean enableNegativeButton, final boolean dismissOnTouch, final String successUrl) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showPaymentDetail(title, subtitle, category, price, thumbnailUrl, optionTitle, optionDescription, quantity, webViewHeight, enableNegativeButton, dismissOnTouch, successUrl);
            }

        }
        , 0);
    }

    @Override
    void openLink(final String link) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.openLink(link);
            }

        }
        , 0);
    }

    @Override
    void showToast(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showToast(message);
            }

        }
        , 0);
    }

    /**
     * Serves HasViews for onViewChanged; it returns null when the id is absent from the current
     * content, which leaves the matching field null.
     */
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    void showAlert(final String title, final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showAlert(title, message);
            }

        }
        , 0);
    }

    @Override
    void showOrderDialog(final String executeUrl, final String productId, final String option, final String productImageUrl, final String productTitle, final String price, final String optionTitle, final int quantity, final int webViewHeight, final boolean enableNegativeButton, final boolean dismissOnTouch) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showOrderDialog(executeUrl, productId, option, productImageUrl, productTitle, price, optionTitle, quantity, webViewHeight, enableNegativeButton, dismissOnTouch);
            }

        }
        , 0);
    }

    /**
     * Order matters here. This activity's notifier is swapped in so that injectDependencies
     * registers this listener on it, and the previous notifier is restored after super.onCreate.
     * setContentView comes last and triggers onViewChanged, so the views are bound only after init
     * and the parent's onCreate have run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.zpay_browser);
    }

    /**
     * Binds each view field by id and then calls initViews, so initViews can rely on these fields.
     * A cast throws ClassCastException if the layout puts a different view type under one of these
     * ids.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        coordinatorLayout = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.clRoot));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        browserWebView = ((BrowserWebView) hasViews.internalFindViewById(R.id.web));
        webContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.web_container));
        noticeContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.notice_container));
        noticeActivityView = hasViews.internalFindViewById(R.id.notice_activity);
        noticeDescriptionView = hasViews.internalFindViewById(R.id.notice_description);
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(R.id.appBarLayout));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        errorTextView = ((ErrorTextView) hasViews.internalFindViewById(R.id.error_text_view));
        initViews();
    }

    @Override
    void hideLoading() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.hideLoading();
            }

        }
        , 0);
    }

    @Override
    void showImages(final List<String> images) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showImages(images);
            }

        }
        , 0);
    }

    @Override
    void hideKeyboard() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.hideKeyboard();
            }

        }
        , 0);
    }

    @Override
    void finishWithResult() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.finishWithResult();
            }

        }
        , 0);
    }

    /**
     * Each setContentView overload notifies after the content is set, so replacing the content
     * rebinds every view field and runs initViews again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Re-reads the extras when a new Intent is set, overwriting only the fields whose keys are
     * present in it.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    void showNotice() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showNotice();
            }

        }
        , 0);
    }

    @Override
    void showProducts(final List<ProductIdentifiable> products) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showProducts(products);
            }

        }
        , 0);
    }

    @Override
    void refresh() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.refresh();
            }

        }
        , 0);
    }

    /**
     * Unlike the other wrappers, this one delays the parent call by 1000 ms on the main thread
     * rather than posting it with no delay.
     */
    @Override
    void scheduleRefresh() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.scheduleRefresh();
            }

        }
        , 1000);
    }

    @Override
    void showError(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ZpayBrowserActivity_.super.showError(message);
            }

        }
        , 0);
    }

    /**
     * The fragment variants take their context from getActivity, so the fragment must return a
     * non-null activity when this is called.
     */
    public static ZpayBrowserActivity_.Builder intent(android.app.Fragment fragment) {
        return new ZpayBrowserActivity_.Builder(fragment);
    }

    public static ZpayBrowserActivity_.Builder intent(androidx.fragment.app.Fragment fragment) {
        return new ZpayBrowserActivity_.Builder(fragment);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Collects extras into the inherited intent, with each setter returning the builder for
     * chaining. Only the fragment matching the constructor used is set, and that choice decides
     * how startForResult launches.
     */
    public static class Builder
        extends ActivityIntentBuilder<ZpayBrowserActivity_.Builder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public Builder(Context context) {
            super(context, ZpayBrowserActivity_.class);
        }

        public Builder(android.app.Fragment fragment) {
            super(fragment.getActivity(), ZpayBrowserActivity_.class);
            fragment_ = fragment;
        }

        public Builder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ZpayBrowserActivity_.class);
            fragmentSupport_ = fragment;
        }

        public ZpayBrowserActivity_.Builder isPresentSlideUp(boolean isPresentSlideUp) {
            return super.extra(IS_PRESENT_SLIDE_UP_EXTRA, isPresentSlideUp);
        }

        /**
         * Prefers the support fragment, then the platform fragment, so the result comes back to
         * that fragment. Otherwise an Activity context receives the result. The returned
         * PostActivityStarter wraps the builder's context.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context has nowhere to deliver a result, so the request
                        // code is not used on this path.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public ZpayBrowserActivity_.Builder title(String title) {
            return super.extra(TITLE_EXTRA, title);
        }

        /**
         * Stored as a Serializable, matching the getSerializable cast in readIntentExtras.
         */
        public ZpayBrowserActivity_.Builder type(BrowserType type) {
            return super.extra(TYPE_EXTRA, type);
        }

        public ZpayBrowserActivity_.Builder url(String url) {
            return super.extra(URL_EXTRA, url);
        }

    }

}
