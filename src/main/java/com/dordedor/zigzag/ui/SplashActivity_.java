/*
 * Shows the splash layout and delays the hand-off to the main screen. onCreate swaps in this
 * activity's notifier, registers for view callbacks, runs the base onCreate, restores the old
 * notifier and inflates R.layout.splash, which triggers initViews. startMain defers the base
 * startMain by 500 ms on the main thread. IntentBuilder starts this activity from a Context or a
 * fragment.
 */
package com.dordedor.zigzag.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dordedor.zigzag.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 스플래시 페이지.
 *
 */
public final class SplashActivity_
    extends SplashActivityBase
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so the delayed startMain always runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the previous notifier so it can be restored right after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after the restore still calls onViewChanged, because each setContentView
        // override notifies viewChangedNotifier_ directly.
        setContentView(R.layout.splash);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier swapped in just before; this is all the setup this screen
        // needs ahead of the base onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(android.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No views are looked up here; initViews runs once per setContentView call.
        initViews();
    }

    @Override
    public void startMain() {
        // Returns at once. A later call does not cancel an earlier one, so two calls within 500 ms
        // run the base startMain twice.
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {
                SplashActivity_.super.startMain();
            }

        }
        , 500);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, SplashActivity_.class);
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), SplashActivity_.class);
            this.supportFragment = supportFragment;
        }

        public IntentBuilder(android.app.Fragment fragment) {
            super(fragment.getActivity(), SplashActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Prefers the support fragment, then the platform fragment, so the result reaches
            // whichever fragment built the intent; otherwise the stored context starts it.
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
