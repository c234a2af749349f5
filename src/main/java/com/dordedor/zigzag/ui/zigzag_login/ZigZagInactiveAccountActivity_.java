/*
 * Drives the inactive-account screen. It reads the launch extras, sets the fixed layout, then
 * binds the title, back button, sliders, thumbs and animation views onto base-class fields before
 * calling initViews. onCreate installs the instance notifier only while super.onCreate runs, then
 * calls setContentView. That fires the notifier and so reaches onViewChanged. The nested builder
 * adds "email" and "fullName" extras and picks how the screen is launched, preferring a fragment
 * over the context.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZigZagInactiveAccountActivity_ extends InactiveAccountBaseActivity implements HasViews, OnViewChangedListener {
    /**
     * Extra keys; these must match the literal strings used in readExtras and in the builder's
     * email and fullName setters.
     */
    public static final String EMAIL_EXTRA = "email";
    public static final String FULL_NAME_EXTRA = "fullName";
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder intent(Context context) {
        return new ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder(context);
    }

    /**
     * Must run while this.notifier is installed so the registration lands on it; reading extras
     * here happens before super.onCreate.
     */
    private void registerViewListenerAndReadExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.readExtras();
    }

    // The extras are read, but their values are not kept.
    private void readExtras() {
        // getExtras may be null when the activity was started with no extras, in which case
        // nothing is read.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("email")) {
                extras_.getString("email");
            }

            if (extras_.containsKey("fullName")) {
                extras_.getString("fullName");
            }
        }

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap this activity's notifier in around super.onCreate and restore the previous one
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        this.registerViewListenerAndReadExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the restore on purpose; setContentView notifies this.notifier directly, so
        // view binding still runs and initViews sees a fully built layout.
        this.setContentView(com.dordedor.zigzag.R.layout.zigzag_inactive_account);
    }

    public void onViewChanged(HasViews viewHost) {
        // Each field may end up null if its id is absent from the layout; the base class must cope
        // with that.
        this.titleText = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.title_text);
        this.backButton = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.back_button);
        this.wakingSlider = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.waking_slider);
        this.sleepingSliderThumb = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.sleeping_slider_thumb);
        this.wakingSliderThumb = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.waking_slider_thumb);
        this.sleepingAnimation = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.sleeping_animation);
        this.wakingAnimation = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.waking_animation);
        // Collects only the waking views that were found, in the order background, title, slider;
        // for example, with no waking_title the list holds two views.
        ArrayList<View> views = new ArrayList<>();
        View wakingTitleBg = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.waking_bg);
        View wakingTitleText = viewHost.internalFindViewById(com.dordedor.zigzag.R.id.waking_title);
        if (wakingTitleBg != null) {
            views.add(wakingTitleBg);
        }

        if (wakingTitleText != null) {
            views.add(wakingTitleText);
        }

        if (this.wakingSlider != null) {
            views.add(this.wakingSlider);
        }

        // No listener is attached when the back button is missing.
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ZigZagInactiveAccountActivity_.this.onBackButtonClick();
                }
            });
        }

        // wakingViews is assigned before initViews so that initViews sees every field and the list
        // already set.
        this.wakingViews = views;
        this.initViews();
    }

    /**
     * Re-reads extras whenever a new intent replaces the current one.
     */
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.readExtras();
    }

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

    public static ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder intent(Fragment fragment) {
        return new ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder(fragment);
    }

    public static ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder(fragment);
    }

    public static class InactiveAccountIntentBuilder extends ActivityIntentBuilder<ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public InactiveAccountIntentBuilder(Context context) {
            super(context, ZigZagInactiveAccountActivity_.class);
        }

        public InactiveAccountIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), ZigZagInactiveAccountActivity_.class);
            this.fragment = fragment;
        }

        public InactiveAccountIntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ZigZagInactiveAccountActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Stores the value under the same "email" key that readExtras looks for; the setter
         * returns the builder for chaining.
         */
        public ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder email(String email) {
            return super.extra("email", email);
        }

        /**
         * Uses the "fullName" key, which matches FULL_NAME_EXTRA.
         */
        public ZigZagInactiveAccountActivity_.InactiveAccountIntentBuilder fullName(String fullName) {
            return super.extra("fullName", fullName);
        }

        /**
         * Same launch order as the other screens: support fragment, then platform fragment, then
         * Activity context, else a plain start with the request code dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
            } else {
                this.context.startActivity(this.intent, this.lastOptions);
            }

            return new PostActivityStarter(this.context);
        }
    }
}
