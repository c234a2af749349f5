/*
 * Prepares SelectPriceRangeBaseActivity. Before the superclass's onCreate it sets the presenter
 * and account manager, reads the min price, max price and query extras, and calls afterInject;
 * afterwards it sets the select_price_range layout. Setting content fires the notifier, whose
 * onViewChanged binds the chart, seek bar, text and container views, attaches the done, reset and
 * background click handlers, and calls afterViews. hideNoResultView is deferred through a
 * main-thread handler. The nested builder puts the same extras into an intent and starts this
 * activity from a context or a fragment.
 */
package com.dordedor.zigzag.ui.search_goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.manager.AccountManager_;
import com.dordedor.zigzag.helper.ActivityPresenter;
import com.db.chart.view.LineChartView;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public final class SelectPriceRangeActivity_
    extends SelectPriceRangeBaseActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * The notifier this activity registers with during initialize; each setContentView overload
     * fires it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * The builder methods write under these same key strings, so intents made through it are read
     * back by readIntentExtras.
     */
    public final static String SELECTED_MAX_PRICE_EXTRA = "selectedMaxPrice";
    public final static String SELECTED_MIN_PRICE_EXTRA = "selectedMinPrice";
    public final static String QUERY_EXTRA = "query";
    /**
     * Bound to the main looper, so delayed work runs on the UI thread whatever thread posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so the registration in initialize targets it; the
        // previous notifier is restored once super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // Fields and extras are assigned before super.onCreate, so the base class sees them during
        // its own creation.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // View fields stay null until this call, because setting content is what triggers
        // onViewChanged.
        setContentView(R.layout.select_price_range);
    }

    /**
     * afterInject comes last, so it sees the presenter, the account manager and all extras already
     * assigned.
     */
    private void initialize(Bundle savedInstanceState) {
        presenter = new ActivityPresenter(this);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountManager = AccountManager_.getInstance_(this);
        readIntentExtras();
        afterInject();
    }

    /**
     * Each overload notifies, so replacing the content again re-binds views, re-attaches click
     * handlers and repeats afterViews.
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
     * Example: intent(ctx).selectedMinPrice(10000).selectedMaxPrice(50000).start() opens this
     * activity with selectedMinPrice 10000 and selectedMaxPrice 50000, while query keeps its prior
     * value.
     */
    public static SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder intent(Context context) {
        return new SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder(context);
    }

    public static SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder intent(android.app.Fragment fragment) {
        return new SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder(fragment);
    }

    public static SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // A missing id leaves its field null; only the done button, the view root and the reset
        // button get click handlers, and each only when found.
        noResultView = ((FrameLayout) hasViews.findViewById(R.id.no_result));
        priceText = ((TextView) hasViews.findViewById(R.id.price_text));
        rangeSeekBar = ((RangeSeekBar) hasViews.findViewById(R.id.range_seek_bar));
        outlineLineChart = ((LineChartView) hasViews.findViewById(R.id.outline_line_chart));
        selectedLineChart = ((LineChartView) hasViews.findViewById(R.id.selected_line_chart));
        errorMessageText = ((TextView) hasViews.findViewById(R.id.error_message));
        viewRoot = ((FrameLayout) hasViews.findViewById(R.id.view_root));
        container = ((ViewGroup) hasViews.findViewById(R.id.container));
        {
            // The done button is not stored; it is looked up only to attach its handler.
            View view = hasViews.findViewById(R.id.select_done_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SelectPriceRangeActivity_
                            .this
                            .onSelectDoneButtonClick();
                    }

                });
            }
        }
        // Taps on the root container go to onViewRootClick.
        if (viewRoot!= null) {
            viewRoot.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectPriceRangeActivity_
                        .this
                        .onViewRootClick();
                }

            });
        }
        {
            View view = hasViews.findViewById(R.id.reset_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SelectPriceRangeActivity_
                            .this
                            .onResetButtonClick();
                    }

                });
            }
        }
        // afterViews is called only after every view field and handler above is set.
        afterViews();
    }

    /**
     * Each field is overwritten only when its key is present, and missing keys keep their prior
     * values; the prices are read with getInt, matching the builder, which writes them as ints.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(SELECTED_MAX_PRICE_EXTRA)) {
                selectedMaxPrice = extras_.getInt(SELECTED_MAX_PRICE_EXTRA);
            }
            if (extras_.containsKey(SELECTED_MIN_PRICE_EXTRA)) {
                selectedMinPrice = extras_.getInt(SELECTED_MIN_PRICE_EXTRA);
            }
            if (extras_.containsKey(QUERY_EXTRA)) {
                query = extras_.getString("query");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading again after the new intent is stored updates the prices and query from it; keys
        // it lacks keep their current values.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    // Runs the base implementation on the main thread after 800 ms.
    @Override
    public void hideNoResultView() {
        // The call returns at once, and each call queues its own run, so two calls within 800 ms
        // invoke the base method twice.
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {
                SelectPriceRangeActivity_.super.hideNoResultView();
            }

        }, 800);
    }

    /**
     * Holds an optional fragment source so results return to it instead of to the hosting
     * activity.
     */
    public static class SelectPriceRangeIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public SelectPriceRangeIntentBuilder(Context context) {
            super(context, SelectPriceRangeActivity_.class);
        }

        public SelectPriceRangeIntentBuilder(android.app.Fragment fragment) {
            super(fragment.getActivity(), SelectPriceRangeActivity_.class);
            this.fragment = fragment;
        }

        public SelectPriceRangeIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SelectPriceRangeActivity_.class);
            supportFragment = fragment;
        }

        /**
         * A support fragment is preferred over a platform fragment, which is preferred over a
         * plain start through the context.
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
         * Stored as int extras, matching the getInt reads in readIntentExtras.
         */
        public SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder selectedMaxPrice(int selectedMaxPrice) {
            return super.extra("selectedMaxPrice", selectedMaxPrice);
        }

        public SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder selectedMinPrice(int selectedMinPrice) {
            return super.extra("selectedMinPrice", selectedMinPrice);
        }

        public SelectPriceRangeActivity_ .SelectPriceRangeIntentBuilder query(String query) {
            return super.extra("query", query);
        }

    }

}
