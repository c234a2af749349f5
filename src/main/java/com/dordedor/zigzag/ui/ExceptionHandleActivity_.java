/*
 * Extends ExceptionHandleActivity so the error type travels as an intent extra: loadIntentExtras
 * copies the extra under TYPE_EXTRA into errorType and then calls showError. It runs once before
 * the base onCreate and again whenever setIntent replaces the intent, and the setContentView
 * variants notify this activity's notifier. The nested IntentBuilder targets this subclass, writes
 * the type extra and picks how to launch.
 */
package com.dordedor.zigzag.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExceptionHandleActivity_
        extends ExceptionHandleActivity
        implements HasViews {

    /**
     * Key shared by IntentBuilder.type, which writes it, and loadIntentExtras, which reads it.
     */
    public final static String TYPE_EXTRA = "type";
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    
    /**
     * Called before super.onCreate, so errorType is set and showError has already run by the time
     * the base onCreate executes.
     */
    private void initialize(Bundle savedInstanceState) {
        loadIntentExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads extras from the new intent, so an activity handed a different error type
        // updates errorType and shows it again.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intent(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    /**
     * With no extras or no type key, errorType keeps its previous value, yet showError still runs
     * every time. For example, an intent carrying type X sets errorType to X before showError
     * runs.
     */
    private void loadIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(TYPE_EXTRA)) {
                // A value under this key that is not an ErrorType makes the cast throw
                // ClassCastException.
                errorType = ((ErrorType) extras_.getSerializable(TYPE_EXTRA));
            }
        }
        showError();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<IntentBuilder> {

        private android.app.Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ExceptionHandleActivity_.class);
        }

        /**
         * Same launch order as the other builders: support fragment, platform fragment, Activity
         * context, then a plain startActivity that returns no result.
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
                        Activity activity = (Activity) context;
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(this.context);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), ExceptionHandleActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ExceptionHandleActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Stores type as a Serializable extra under TYPE_EXTRA, which loadIntentExtras later casts
         * back.
         */
        public IntentBuilder type(ErrorType type) {
            return super.extra(TYPE_EXTRA, type);
        }
    }

}
