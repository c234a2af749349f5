/*
 * Extends DeepLinkHandleActivity with AndroidAnnotations wiring. onCreate fills logService and
 * userService from their shared instances before the base onCreate runs, and every setContentView
 * variant tells the activity's own notifier that views changed, so registered listeners can look
 * up children. The nested IntentBuilder builds an intent aimed at this subclass and picks how to
 * launch it from whatever it was created with.
 */
package com.dordedor.zigzag.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.dordedor.zigzag.service.LogService;
import com.dordedor.zigzag.service.UserService;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeepLinkHandleActivity_
    extends DeepLinkHandleActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Runs before super.onCreate so the base class can already use both services in its own
     * onCreate; savedInstanceState is not read.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        logService = LogService.getInstance_(this);
        userService = UserService.getInstance_(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes viewNotifier the current notifier and returns the previous one.
        // Any listener registered during the base onCreate lands in this activity's notifier, and
        // the previous one is put back afterwards.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the content is set, so listeners find the new views through
        // internalFindViewById.
        viewNotifier.notifyViewChanged(this);
    }

    public static DeepLinkHandleActivity_.IntentBuilder intent(Context context) {
        return new DeepLinkHandleActivity_.IntentBuilder(context);
    }

    public static DeepLinkHandleActivity_.IntentBuilder intent(Fragment fragment) {
        return new DeepLinkHandleActivity_.IntentBuilder(fragment);
    }

    public static DeepLinkHandleActivity_.IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new DeepLinkHandleActivity_.IntentBuilder(fragment);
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

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        private androidx.fragment.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, DeepLinkHandleActivity_.class);
        }

        /**
         * Launches through the first available owner: support fragment, then platform fragment,
         * then an Activity context. Any other context gets a plain startActivity, which cannot
         * deliver a result, so requestCode is lost there.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            androidx.fragment.app.Fragment supportFragment = this.supportFragment;
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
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
         * The context comes from fragment.getActivity(), so the fragment has to be attached to an
         * activity when the builder is made.
         */
        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), DeepLinkHandleActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DeepLinkHandleActivity_.class);
            this.supportFragment = fragment;
        }

    }

}
