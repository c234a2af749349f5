/*
 * Runs the screen that lists a shop's goods: it takes an origin and a shop id from the launching
 * intent, binds a back button, title text, a RecyclerView and a top button from the
 * my_goods_in_shop layout, and offers a builder for its intent. In onCreate, init_ injects the
 * layout inflater and the account, cache and search-history managers, loads the extras and runs
 * setUp, all before the base onCreate. Setting the layout afterwards fires onViewChanged, which
 * binds the views, makes the back button call goBack and then calls updateViews. The bound fields
 * and shopId live in GoodsBaseActivity.
 */
package com.dordedor.zigzag.ui.my_goods;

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
import com.dordedor.zigzag.manager.CacheManager_;
import com.dordedor.zigzag.manager.SearchHistory_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyGoodsInShopActivity_
    extends GoodsBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared with the builder's origin and shopId methods, which write the same literal
     * strings.
     */
    public final static String ORIGIN_EXTRA = "origin";
    public final static String SHOP_ID_EXTRA = "shopId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current lets the registration inside init_ attach to it; restoring
        // the previous one afterwards keeps the swap local to this creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Layout is set only after the base onCreate, so views are bound after setUp has already
        // used the injected managers and extras.
        setContentView(R.layout.my_goods_in_shop);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        layoutInflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        accountManager = AccountManager_.getInstance_(this);
        cacheManager = CacheManager_.getInstance_(this);
        searchHistory = SearchHistory_.getInstance_(this);
        // Extras are loaded before setUp, so setUp already sees origin and shopId.
        loadExtras();
        setUp();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload fires the notifier, so onViewChanged reruns and rebinds the fields
        // whenever the content view is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyGoodsInShopActivity_.MyGoodsInShopIntent intent(Context context) {
        return new MyGoodsInShopActivity_.MyGoodsInShopIntent(context);
    }

    public static MyGoodsInShopActivity_.MyGoodsInShopIntent intent(android.app.Fragment fragment) {
        return new MyGoodsInShopActivity_.MyGoodsInShopIntent(fragment);
    }

    public static MyGoodsInShopActivity_.MyGoodsInShopIntent intent(android.support.v4.app.Fragment supportFragment) {
        return new MyGoodsInShopActivity_.MyGoodsInShopIntent(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        titleText = ((TextView) hasViews.findViewById(R.id.title_text));
        list = ((RecyclerView) hasViews.findViewById(R.id.list));
        // topButton is looked up but gets no listener here.
        topButton = ((ImageButton) hasViews.findViewById(R.id.top_button));
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyGoodsInShopActivity_.this.goBack();
                }
            });
        }
        // Called after all lookups so updateViews works on the bound fields; ids absent from the
        // layout leave nulls.
        updateViews();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Only keys that are present overwrite the fields; a missing shopId keeps whatever value
        // the field already had.
        if (extras_ != null) {
            if (extras_.containsKey(ORIGIN_EXTRA)) {
                origin = extras_.getString(ORIGIN_EXTRA);
            }
            if (extras_.containsKey(SHOP_ID_EXTRA)) {
                shopId = extras_.getString(SHOP_ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reloads origin and shopId for a replaced intent; the list is not refreshed by this call.
        loadExtras();
    }

    public static class MyGoodsInShopIntent
        extends ActivityIntentBuilder<MyGoodsInShopActivity_.MyGoodsInShopIntent>
    {

        private android.support.v4.app.Fragment supportFragment;
        private android.app.Fragment fragment;

        public MyGoodsInShopIntent(Context context) {
            super(context, MyGoodsInShopActivity_.class);
        }

        public MyGoodsInShopIntent(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MyGoodsInShopActivity_.class);
            supportFragment = fragment;
        }

        public MyGoodsInShopIntent(android.app.Fragment fragment) {
            super(fragment.getActivity(), MyGoodsInShopActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Routes the launch through the fragment that built this intent so its
            // onActivityResult gets the result; the support fragment is checked first, and with no
            // fragment the context launches it.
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

        public MyGoodsInShopActivity_.MyGoodsInShopIntent origin(String origin) {
            return super.extra("origin", origin);
        }

        public MyGoodsInShopActivity_.MyGoodsInShopIntent shopId(String shopId) {
            return super.extra("shopId", shopId);
        }

    }

}
