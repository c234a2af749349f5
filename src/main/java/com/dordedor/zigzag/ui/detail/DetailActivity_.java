/*
 * Subclass of DetailActivity that injects its dependencies, intent extras and views through
 * AndroidAnnotations and supplies an IntentBuilder for launching it. onCreate installs this
 * activity's notifier, sets the presenter, inflater and managers, and reads the origin and
 * shoppingMallId extras before super.onCreate, so the parent sees them already set. setContentView
 * then notifies onViewChanged, which fills the view fields, binds the shop link button and calls
 * afterViews. Callers build the launch intent with intent(...) and may add the two extras;
 * startForResult routes through a fragment when one was given.
 */
package com.dordedor.zigzag.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.c.AccountManager;
import com.dordedor.zigzag.c.AdManager;
import com.dordedor.zigzag.c.CacheManager;
import com.dordedor.zigzag.c.DataMigrator;
import com.dordedor.zigzag.c.SearchHistory;
import com.dordedor.zigzag.d.ActivityPresenter;
import com.dordedor.zigzag.widget.LoadingImageView;

public final class DetailActivity_
    extends DetailActivity
    implements
        org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * These extra keys are used by readIntentExtras, and the builder's origin and shoppingMallId
     * methods use the same strings.
     */
    public final static String ORIGIN_EXTRA = "origin";
    public final static String SHOPPING_MALL_ID_EXTRA = "shoppingMallId";
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier stays installed across super.onCreate, so any listener registered during
        // parent setup joins it. It is restored before setContentView, whose override notifies
        // this activity's notifier directly.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here triggers onViewChanged and therefore afterViews, after super.onCreate has
        // run.
        setContentView(R.layout.detail_detail);
    }

    private void initDependencies(Bundle savedInstanceState) {
        presenter = new ActivityPresenter(this);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        cacheManager = CacheManager.getInstance_(this);
        itemManager = SearchHistory.getInstance_(this);
        dataMigrator = DataMigrator.getInstance_(this);
        bookmarkManager = AccountManager.getInstance_(this);
        adManager = AdManager.getInstance_(this);
        // Extras are read before initComponents, so that step can already see origin and
        // shoppingMallId.
        readIntentExtras();
        initComponents();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so replacing the content view reruns the lookup
        // and afterViews against the new hierarchy.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static DetailActivity_.IntentBuilder intent(Context context) {
        return new DetailActivity_.IntentBuilder(context);
    }

    public static DetailActivity_.IntentBuilder intent(android.app.Fragment fragment) {
        return new DetailActivity_.IntentBuilder(fragment);
    }

    public static DetailActivity_.IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new DetailActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        goodsGridView = ((RecyclerView) hasViews.findViewById(R.id.goods_grid_view));
        bookmarkView = ((DetailBookmarkView) hasViews.findViewById(R.id.bookmark_view));
        messageText = ((TextView) hasViews.findViewById(R.id.message));
        loadingView = ((LoadingImageView) hasViews.findViewById(R.id.loading));
        shopLinkButton = ((Button) hasViews.findViewById(R.id.shop_link_button));
        headerView = ((DetailHeaderView) hasViews.findViewById(R.id.header_view));
        if (shopLinkButton!= null) {
            shopLinkButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DetailActivity_.this.onShopLinkClick();
                }

            });
        }
        afterViews();
    }

    private void readIntentExtras() {
        // With no extras nothing is set. A key that is present but maps to null, or to a value
        // that is not a String, assigns null.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(ORIGIN_EXTRA)) {
                origin = ((String) extras_.getString(ORIGIN_EXTRA));
            }
            if (extras_.containsKey(SHOPPING_MALL_ID_EXTRA)) {
                shoppingMallId = ((String) extras_.getString(SHOPPING_MALL_ID_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading overwrites only the fields whose keys appear in newIntent, so a value from
        // the earlier intent survives when the new one lacks that key.
        readIntentExtras();
    }

    // Shows the count on the main thread after a one second delay
    @Override
    public void showBookmarkCount() {
        // Each call schedules its own delayed run, so three calls within one second show the count
        // three times, each one second after its own call.
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {
                DetailActivity_.super.showBookmarkCount();
            }

        }, 1000);
    }

    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<DetailActivity_.IntentBuilder>
    {

        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, DetailActivity_.class);
        }

        public IntentBuilder(android.app.Fragment fragment) {
            super(fragment.getActivity(), DetailActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), DetailActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A support fragment takes priority over a framework fragment, and with neither the
            // builder's context starts the activity, so the result comes back to whichever object
            // launched it.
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
         * Both setters return the builder for chaining, for example
         * intent(ctx).origin(o).shoppingMallId(id) before starting.
         */
        public DetailActivity_.IntentBuilder origin(String origin) {
            return super.extra("origin", origin);
        }

        public DetailActivity_.IntentBuilder shoppingMallId(String shoppingMallId) {
            return super.extra("shoppingMallId", shoppingMallId);
        }

    }

}
