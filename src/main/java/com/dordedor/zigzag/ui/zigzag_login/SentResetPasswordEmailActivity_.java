/*
 * Shows a screen that receives an email address through its intent and has a close button.
 * Injection sets the AccountManager, reads the "email" extra into the email field and calls
 * afterInject, all before super.onCreate. onCreate then inflates the layout, which makes
 * onViewChanged bind emailView, wire the close button to close() and call afterViews. Callers put
 * the address in with IntentBuilder.email, and setIntent reads it again whenever the activity's
 * intent is replaced.
 */
package com.dordedor.zigzag.ui.zigzag_login;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.AccountManager_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SentResetPasswordEmailActivity_
        extends ZigZagLoginBaseActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Key shared by IntentBuilder.email and readEmailExtra; the value only arrives if both sides
     * use this same string.
     */
    public final static String EMAIL_EXTRA = "email";
    /**
     * Belongs to this instance: it holds the listener registered in injectDependencies and calls
     * onViewChanged when the content view is set.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier makes the registration in injectDependencies attach to this
        // instance; the previous one is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation goes through the setContentView override, so emailView is bound only from here
        // on.
        setContentView(R.layout.sent_reset_password_email);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountManager = AccountManager_.getInstance_(this);
        // Reading the extra before afterInject lets that hook, and the base onCreate after it,
        // already use email.
        readEmailExtra();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every content change re-runs onViewChanged, rebinding emailView and the close listener.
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

    public static SentResetPasswordEmailActivity_.IntentBuilder intent(Context context) {
        return new SentResetPasswordEmailActivity_.IntentBuilder(context);
    }

    public static SentResetPasswordEmailActivity_.IntentBuilder intent(Fragment fragment) {
        return new SentResetPasswordEmailActivity_.IntentBuilder(fragment);
    }

    public static SentResetPasswordEmailActivity_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new SentResetPasswordEmailActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null if the layout has no such id, leaving emailView null; the
        // close listener is attached only when its view exists.
        emailView = ((TextView) hasViews.findViewById(R.id.email));
        View view = hasViews.findViewById(R.id.close_button);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SentResetPasswordEmailActivity_.this.close();
                }
            });
        }
        // afterViews runs after emailView is bound, and email has been read by this point.
        afterViews();
    }

    private void readEmailExtra() {
        // If there are no extras or no "email" key, email is left as it was rather than cleared.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(EMAIL_EXTRA)) {
                email = (extras_.getString(EMAIL_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent reads the extra again, so email follows the new intent; if that
        // intent lacks the key, the earlier value stays.
        super.setIntent(newIntent);
        readEmailExtra();
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<SentResetPasswordEmailActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, SentResetPasswordEmailActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), SentResetPasswordEmailActivity_.class);
            // The fragment's host activity serves as the context for the intent.
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), SentResetPasswordEmailActivity_.class);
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

        /**
         * Stores the value under EMAIL_EXTRA and returns this builder, so calls can be chained
         * before starting.
         */
        public SentResetPasswordEmailActivity_.IntentBuilder email(String emailHint) {
            return super.extra(EMAIL_EXTRA, emailHint);
        }

    }

}
