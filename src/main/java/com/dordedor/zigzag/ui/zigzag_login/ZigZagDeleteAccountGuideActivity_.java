/*
 * Backs the delete-account guide screen by wiring its "yes" and "no" views to the base class's
 * click handlers, and offers builders for starting it. In onCreate, the instance's own notifier is
 * swapped in as the current one so that registering this activity as a listener attaches to it.
 * The previous notifier is then restored. Each setContentView overload afterwards fires that
 * notifier, which calls onViewChanged to look up the views and attach listeners. The nested
 * builder chooses how the screen is launched from a context or from either kind of fragment.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagDeleteAccountGuideActivity_ extends DeleteAccountGuideBaseActivity implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier; setContentView fires it directly, so binding does not depend on which
     * notifier is globally installed at that moment.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Entry point for callers holding only a Context; a result can come back only when that
     * context is an Activity.
     */
    public static ZigZagDeleteAccountGuideActivity_.DeleteAccountGuideIntentBuilder intent(Context context) {
        return new ZigZagDeleteAccountGuideActivity_.DeleteAccountGuideIntentBuilder(context);
    }

    /**
     * Registration attaches to whichever notifier is currently installed, so this must run between
     * the two replaceNotifier calls in onCreate.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's notifier around super.onCreate, then restore the previous one so
        // nesting with other screens keeps their notifiers intact.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        this.registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Runs after every setContentView; a view missing from the layout is skipped, so a layout
     * lacking "no" still gets a working "yes".
     */
    public void onViewChanged(HasViews viewHost) {
        View yes = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.yes);
        View no = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.no);
        if (yes != null) {
            yes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ZigZagDeleteAccountGuideActivity_.this.onYesClick();
                }
            });
        }

        if (no != null) {
            no.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ZigZagDeleteAccountGuideActivity_.this.onNoClick();
                }
            });
        }

    }

    /**
     * Each overload calls super first so the views exist before onViewChanged looks them up.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.notifier.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        this.notifier.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.notifier.notifyViewChanged(this);
    }

    public static ZigZagDeleteAccountGuideActivity_.DeleteAccountGuideIntentBuilder intent(Fragment fragment) {
        return new ZigZagDeleteAccountGuideActivity_.DeleteAccountGuideIntentBuilder(fragment);
    }

    public static ZigZagDeleteAccountGuideActivity_.DeleteAccountGuideIntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new ZigZagDeleteAccountGuideActivity_.DeleteAccountGuideIntentBuilder(fragment);
    }

    /**
     * Remembers at most one fragment, set by whichever constructor was used, and startForResult
     * prefers it over the context.
     */
    public static class DeleteAccountGuideIntentBuilder extends ActivityIntentBuilder<ZigZagDeleteAccountGuideActivity_.DeleteAccountGuideIntentBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public DeleteAccountGuideIntentBuilder(Context context) {
            super(context, ZigZagDeleteAccountGuideActivity_.class);
        }

        /**
         * The fragment's host activity becomes the context, so the fragment should be attached
         * when the builder is made.
         */
        public DeleteAccountGuideIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), ZigZagDeleteAccountGuideActivity_.class);
            this.fragment = fragment;
        }

        public DeleteAccountGuideIntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ZigZagDeleteAccountGuideActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order matters: a support fragment wins, then a platform fragment, then an Activity
            // context; the support branch passes no options bundle.
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
            } else {
                // A non-Activity context cannot receive a result, so the request code is dropped
                // and a plain start is made.
                this.context.startActivity(this.intent, this.lastOptions);
            }

            return new PostActivityStarter(this.context);
        }
    }
}
