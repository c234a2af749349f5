/*
 * Runs the banner detail screen: it reads a title and a link from the launching intent, binds a
 * back button, a title text view and a web view from the more_usage_guide layout, and offers a
 * builder for the intent that opens it. In onCreate, init_ injects the account manager, loads the
 * extras and runs setUp, all before the base onCreate. Setting the layout afterwards fires
 * onViewChanged, which binds the views, wires the back button to goBack and calls updateViews
 * last. Fields such as title, link and webView live in BannerBaseActivity and are shared with it.
 */
package com.dordedor.zigzag.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.AccountManager_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BannerDetailActivity_
    extends BannerBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys read by loadExtras; the builder's title and link methods write the same literal
     * strings, so the two sides must change together.
     */
    public final static String TITLE_EXTRA = "title";
    public final static String LINK_EXTRA = "link";
    /**
     * Holds this activity as a listener from init_ on, and is fired by each setContentView
     * overload below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is made current before init_ so that the registration inside init_
        // attaches to it; the previous one is put back right after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The swap is already undone here, but the setContentView override still fires this
        // activity's own notifier, which runs onViewChanged.
        setContentView(R.layout.more_usage_guide);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountManager = AccountManager_.getInstance_(this);
        loadExtras();
        // setUp runs before the base onCreate and before any view is bound, so it can rely only on
        // the injected manager and the extras.
        setUp();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BannerDetailActivity_.BannerDetailIntent intent(Context context) {
        return new BannerDetailActivity_.BannerDetailIntent(context);
    }

    public static BannerDetailActivity_.BannerDetailIntent intent(android.app.Fragment fragment) {
        return new BannerDetailActivity_.BannerDetailIntent(fragment);
    }

    public static BannerDetailActivity_.BannerDetailIntent intent(android.support.v4.app.Fragment supportFragment) {
        return new BannerDetailActivity_.BannerDetailIntent(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        titleText = ((TextView) hasViews.findViewById(R.id.title_text));
        webView = ((WebView) hasViews.findViewById(R.id.web));
        // A layout without back_button leaves the field null and gets no click handler.
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BannerDetailActivity_.this.goBack();
                }
            });
        }
        // Runs after all three lookups, so updateViews sees the bound fields; an id missing from
        // the layout leaves its field null.
        updateViews();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Each key is copied only when present, so an absent extra leaves title or link at its
        // earlier value rather than setting it to null.
        if (extras_ != null) {
            if (extras_.containsKey(TITLE_EXTRA)) {
                title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(LINK_EXTRA)) {
                link = extras_.getString(LINK_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading extras keeps title and link in step with a replaced intent; the views are not
        // refreshed here.
        loadExtras();
    }

    public static class BannerDetailIntent
        extends ActivityIntentBuilder<BannerDetailActivity_.BannerDetailIntent>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public BannerDetailIntent(Context context) {
            super(context, BannerDetailActivity_.class);
        }

        public BannerDetailIntent(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), BannerDetailActivity_.class);
            supportFragment = fragment;
        }

        public BannerDetailIntent(android.app.Fragment fragment) {
            super(fragment.getActivity(), BannerDetailActivity_.class);
            this.fragment = fragment;
        }

        /**
         * Prefers the support fragment, then the platform fragment, so the result comes back to
         * that fragment's onActivityResult; with neither, the base builder starts it from its
         * context.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    super.startForResult(requestCode);
                }
            }
        }

        public BannerDetailActivity_.BannerDetailIntent title(String title) {
            return super.extra("title", title);
        }

        public BannerDetailActivity_.BannerDetailIntent link(String link) {
            return super.extra("link", link);
        }

    }

}
