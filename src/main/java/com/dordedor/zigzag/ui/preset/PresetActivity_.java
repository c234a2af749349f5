/*
 * Prepares PresetActivity's dependencies, intent extras and views around the superclass's own
 * creation. onCreate sets the presenter, layout inflater, account manager and the query and via
 * extras, and calls afterInject. It then lets the superclass create itself and finally sets the
 * preset_preset layout. Setting content fires the view-change notifier, whose onViewChanged looks
 * up the child views, attaches the top and back button clicks and calls afterViews. The nested
 * builder makes intents that carry query and via, and starts this activity from a context or a
 * fragment.
 */
package com.dordedor.zigzag.ui.preset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.AccountManager_;
import com.dordedor.zigzag.helper.ActivityPresenter;
import com.dordedor.zigzag.widget.LoadingImageView;

public final class PresetActivity_
    extends com.dordedor.zigzag.ui.preset.PresetActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * This activity's own notifier: it is made current during initialize so the listener
     * registration lands here, and every setContentView overload fires it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    public final static String QUERY_EXTRA = "query";
    public final static String VIA_EXTRA = "via";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so registerOnViewChangedListener inside initialize
        // targets it; the previous notifier is put back once super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // Injection runs before super.onCreate, so presenter, layoutInflater, accountManager and
        // the extras are already set when the superclass's creation code executes.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last is what triggers onViewChanged, so view fields stay null until
        // this call.
        setContentView(R.layout.preset_preset);
    }

    /**
     * Order matters: the listener is registered while this notifier is current, and afterInject
     * runs only after every field and extra is assigned.
     */
    private void initialize(Bundle savedInstanceState) {
        presenter = new ActivityPresenter(this);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        accountManager = AccountManager_.getInstance_(this);
        readIntentExtras();
        afterInject();
    }

    /**
     * All three setContentView overloads notify, so any content change re-runs onViewChanged: view
     * fields are looked up again, click listeners re-attached and afterViews called again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * Callers chain query(...) and via(...) on the returned builder and then start it, e.g.
     * intent(ctx).query("dress").start().
     */
    public static PresetActivity_.PresetIntentBuilder intent(Context context) {
        return new PresetActivity_.PresetIntentBuilder(context);
    }

    public static PresetActivity_.PresetIntentBuilder intent(android.app.Fragment fragment) {
        return new PresetActivity_.PresetIntentBuilder(fragment);
    }

    public static PresetActivity_.PresetIntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new PresetActivity_.PresetIntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // A lookup returns null when the layout lacks that id; the casts pass null through, and
        // the listeners below are attached only to views that exist.
        topButton = ((ImageButton) hasViews.findViewById(R.id.top_button));
        viewRoot = ((ViewGroup) hasViews.findViewById(R.id.view_root));
        messageText = ((TextView) hasViews.findViewById(R.id.message));
        tabsView = ((PresetTabsView) hasViews.findViewById(R.id.tabs));
        loadingView = ((LoadingImageView) hasViews.findViewById(R.id.loading));
        listView = ((RecyclerView) hasViews.findViewById(R.id.list));
        if (topButton!= null) {
            topButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PresetActivity_
                        .this
                        .onTopButtonClick();
                }

            });
        }
        {
            // The back button is not kept in a field; it is looked up only to attach its click
            // handler.
            View view = hasViews.findViewById(R.id.back_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PresetActivity_
                            .this
                            .onBackButtonClick();
                    }

                });
            }
        }
        // afterViews runs last, once every view field and listener is in place.
        afterViews();
    }

    /**
     * Fields change only for keys that are present, so a missing extra leaves query or via at its
     * prior value; with no extras bundle nothing changes.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(QUERY_EXTRA)) {
                query = extras_.getString("query");
            }
            if (extras_.containsKey(VIA_EXTRA)) {
                via = extras_.getString(VIA_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading again after the new intent is stored keeps query and via in step with it; keys
        // the new intent lacks keep their old values.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    /**
     * Collects extras into an intent for this activity and remembers a fragment source, if any, so
     * results go back to that fragment.
     */
    public static class PresetIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<PresetActivity_.PresetIntentBuilder>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public PresetIntentBuilder(Context context) {
            super(context, PresetActivity_.class);
        }

        public PresetIntentBuilder(android.app.Fragment fragment) {
            super(fragment.getActivity(), PresetActivity_.class);
            this.fragment = fragment;
        }

        public PresetIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PresetActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Tries the support fragment first, then the platform fragment, and otherwise starts
         * through the context, so onActivityResult reaches whichever caller built the intent.
         */
        @Override
        public void startForResult(int requestCode) {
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
         * These keys match QUERY_EXTRA and VIA_EXTRA, which readIntentExtras looks for.
         */
        public PresetActivity_.PresetIntentBuilder query(String query) {
            return super.extra("query", query);
        }

        public PresetActivity_.PresetIntentBuilder via(String via) {
            return super.extra("via", via);
        }

    }

}
