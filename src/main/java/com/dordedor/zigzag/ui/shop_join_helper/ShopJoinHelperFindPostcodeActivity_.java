/*
 * Shows a web view screen with a close button and has the AccountManager injected. onCreate
 * installs this activity's own view-change notifier, injects the AccountManager, lets the
 * superclass finish creating, and then inflates the layout. Inflating goes through the
 * setContentView override, which fires onViewChanged. That binds webView, wires the close button
 * to close() and calls afterViews. Because injection runs before super.onCreate and binding runs
 * only after it, the base class can use accountManager during its own onCreate while webView is
 * still unset. The nested IntentBuilder starts this screen from a Context, a platform Fragment or
 * a support Fragment.
 */
package com.dordedor.zigzag.ui.shop_join_helper;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.AccountManager_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopJoinHelperFindPostcodeActivity_
        extends ShopJoinHelperBaseActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance: it holds the listener registered in injectDependencies and calls
     * onViewChanged each time the content view is set.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier as the current one makes the registration in
        // injectDependencies, and any made during super.onCreate, attach here. The previous
        // notifier is restored right after, so other activities' notifiers are left as they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation passes through the setContentView override below, so views are bound here,
        // after super.onCreate has returned.
        setContentView(R.layout.shop_join_helper_find_postcode);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountManager = AccountManager_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every content change re-runs onViewChanged, so fields and listeners are rebound to the
        // new view hierarchy.
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    public static ShopJoinHelperFindPostcodeActivity_.IntentBuilder intent(Context context) {
        return new ShopJoinHelperFindPostcodeActivity_.IntentBuilder(context);
    }

    public static ShopJoinHelperFindPostcodeActivity_.IntentBuilder intent(Fragment fragment) {
        return new ShopJoinHelperFindPostcodeActivity_.IntentBuilder(fragment);
    }

    public static ShopJoinHelperFindPostcodeActivity_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new ShopJoinHelperFindPostcodeActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null when the layout has no such id; webView is then null, and the
        // close listener below is attached only if its view exists.
        webView = ((WebView) hasViews.findViewById(R.id.web));
        View view = hasViews.findViewById(R.id.close_button);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopJoinHelperFindPostcodeActivity_.this.close();
                }
            });
        }
        // afterViews runs last, once webView is bound and the close button is wired.
        afterViews();
    }

    /**
     * Each constructor records at most one fragment, and that choice decides where startForResult
     * sends the request.
     */
    public static class IntentBuilder
            extends ActivityIntentBuilder<ShopJoinHelperFindPostcodeActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ShopJoinHelperFindPostcodeActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's host activity serves as the context for the intent.
            super(fragment.getActivity(), ShopJoinHelperFindPostcodeActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), ShopJoinHelperFindPostcodeActivity_.class);
            this.supportFragment = supportFragment;
        }

        // Starts from the fragment the builder was created with, so the result comes back to it.
        @Override
        public void startForResult(int requestCode) {
            // The support fragment is checked first. A builder made from a plain Context has
            // neither fragment and starts from that context.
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

    }

}
