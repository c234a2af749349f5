/*
 * Opens a terms-and-policy screen. Before the base onCreate it creates the presenter and reads
 * from the intent which document kind to show. After the base onCreate it sets its fixed layout,
 * which triggers onViewChanged to bind the app bar, web view and toolbar and call initViews.
 * IntentBuilder_ writes the kind under the same key that loadKind reads, and chooses how to start
 * the screen for a result.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.l0.ActivityDelegate;
import com.dordedor.zigzag.ui.browser.BrowserWebView;
import com.google.android.material.appbar.AppBarLayout;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TermsAndPolicyActivity_
    extends TermsAndPolicyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * IntentBuilder_.kind writes under this key and loadKind reads from it, so both sides must use
     * the same value.
     */
    public static final String KIND_EXTRA = "kind";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route listener registration during init to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so presenter and kind are already set when the base onCreate
        // runs.
        _init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This is set after the notifier is restored, which works because setContentView fires the
        // per-instance notifier directly. _init_ has already registered this activity with that
        // notifier.
        setContentView(R.layout.terms_and_policy);
    }

    private void _init_(Bundle savedInstanceState) {
        // Each activity instance gets a new delegate that wraps it.
        presenter = new ActivityDelegate(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadKind();
    }

    /**
     * Reads kind only when the key is present, so an absent extra leaves the previous value. The
     * getSerializable result is cast, so a stored value of another type throws ClassCastException
     * here.
     */
    private void loadKind() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(TermsAndPolicyActivity_.KIND_EXTRA)) {
                kind = ((TermsAndPolicyKind) extras_.getSerializable(TermsAndPolicyActivity_.KIND_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps kind in step with a replacement intent passed to setIntent.
        loadKind();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after super returns so the views exist when onViewChanged looks them up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout));
        webView = ((BrowserWebView) hasViews.internalFindViewById(R.id.web));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        // initViews runs after all three view fields are assigned. A missing id leaves its field
        // null.
        initViews();
    }

    /**
     * Entry points for a Context, a platform Fragment or an androidx Fragment, so the builder
     * knows which caller starts the screen.
     */
    public static TermsAndPolicyActivity_.IntentBuilder_ intent(Context context) {
        return new TermsAndPolicyActivity_.IntentBuilder_(context);
    }

    public static TermsAndPolicyActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TermsAndPolicyActivity_.IntentBuilder_(fragment);
    }

    public static TermsAndPolicyActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new TermsAndPolicyActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TermsAndPolicyActivity_.IntentBuilder_>
    {

        /**
         * Only one fragment field is set, depending on which constructor was used. Both are null
         * for the Context constructor.
         */
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, TermsAndPolicyActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TermsAndPolicyActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TermsAndPolicyActivity_.class);
            supportFragment = fragment;
        }

        public TermsAndPolicyActivity_.IntentBuilder_ kind(TermsAndPolicyKind kind) {
            // Returns this builder so calls can be chained before the start call.
            return ((TermsAndPolicyActivity_.IntentBuilder_) super.extra(KIND_EXTRA, kind));
        }

        /**
         * Tries an androidx fragment first, then a platform fragment, then an Activity context
         * through ActivityCompat. A plain Context can only call startActivity, which drops
         * requestCode, so no result is delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }

            }
            // Every branch builds the returned starter from the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
