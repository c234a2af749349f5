/*
 * Extends BrowserZpayButtonGuideActivity so its layout is set and its root view closes the guide
 * when tapped. onCreate registers the activity itself as a view-changed listener while its own
 * notifier is current, runs the base onCreate, restores the old notifier and only then sets the
 * layout. The setContentView override then notifies, which calls onViewChanged to attach the click
 * handler. The nested IntentBuilder targets this subclass.
 */
package com.dordedor.zigzag.ui.browser;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.dordedor.zigzag.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrowserZpayButtonGuideActivity_
    extends BrowserZpayButtonGuideActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Must run while viewNotifier is current, since registerOnViewChangedListener adds to the
        // current notifier; registered after the restore, the listener would land in the previous
        // notifier and onViewChanged would not be called.
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
        // Set after the notifier is restored; the listener stays in viewNotifier, so the
        // notification from setContentView still reaches onViewChanged.
        setContentView(R.layout.browser_zpay_button_guide);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    public static BrowserZpayButtonGuideActivity_.IntentBuilder intent(Context context) {
        return new BrowserZpayButtonGuideActivity_.IntentBuilder(context);
    }

    public static BrowserZpayButtonGuideActivity_.IntentBuilder intent(Fragment fragment) {
        return new BrowserZpayButtonGuideActivity_.IntentBuilder(fragment);
    }

    public static BrowserZpayButtonGuideActivity_.IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new BrowserZpayButtonGuideActivity_.IntentBuilder(fragment);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Makes the whole root view a close target: any tap on view_root calls finishGuide. If the
        // layout has no view_root, no handler is attached and nothing throws.
        View viewById = hasViews.internalFindViewById(R.id.view_root);
        if (viewById!= null) {
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishGuide();
                }
            });
        }
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        private androidx.fragment.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, BrowserZpayButtonGuideActivity_.class);
        }

        /**
         * Tries the support fragment, then the platform fragment, then an Activity context,
         * passing lastOptions on each of these. A plain context falls back to startActivity, which
         * cannot return a result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            androidx.fragment.app.Fragment supportFragment = this.supportFragment;
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    Context context = this.context;
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(this.context);
        }

        /**
         * Uses the fragment's host activity as context, so the fragment must already be attached.
         */
        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), BrowserZpayButtonGuideActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), BrowserZpayButtonGuideActivity_.class);
            this.supportFragment = fragment;
        }

    }

}
