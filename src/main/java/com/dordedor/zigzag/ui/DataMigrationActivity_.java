/*
 * Sets up the data migration screen. onCreate injects the settings, migrator and cache singletons,
 * runs the base onCreate, and then inflates R.layout.data_migration. Inflating fires the notifier,
 * whose callback binds the progress bar and then calls initViews. IntentBuilder launches this
 * activity from a Context or from either kind of fragment.
 */
package com.dordedor.zigzag.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.AppSettings;
import com.dordedor.zigzag.manager.CacheManager;
import com.dordedor.zigzag.manager.DataMigrator;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 데이터 갱신 페이지
 *
 */
public final class DataMigrationActivity_
    extends BaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners registered while it is current get this activity's
     * view callbacks.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current and keeps the old one so it can be put back after the base
        // onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the old notifier is restored but still reaches onViewChanged, because every
        // setContentView override notifies viewChangedNotifier_ directly.
        setContentView(R.layout.data_migration);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which is viewChangedNotifier_ because
        // init_ runs after the swap.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppSettings.getInstance_(this);
        dataMigrator = DataMigrator.getInstance_(this);
        cacheManager = CacheManager.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so setting the layout again rebinds progressBar and calls
        // initViews again.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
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
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progress));
        initViews();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, DataMigrationActivity_.class);
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), DataMigrationActivity_.class);
            this.supportFragment = supportFragment;
        }

        public IntentBuilder(android.app.Fragment fragment) {
            super(fragment.getActivity(), DataMigrationActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Each fragment constructor sets one field, so at most one is non-null. A
            // fragment-built intent returns its result to that fragment, and a Context-built one
            // uses the base behaviour.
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
